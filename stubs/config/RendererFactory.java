// Stand-in for the Criteo SDK's factory of its native-ad image loader holder (named
// config.RendererFactory by the program): the SDK's dependency provider, which it is made with,
// runs it once to make the holder for RendererHelper. The stand-in SDK loads no native ad.

package config;

public final class RendererFactory {
    public final Object provider;

    public RendererFactory(Object provider) {
        this.provider = provider;
    }
}
