// Stand-in for the Facebook SDK's on-device model tensor (renamed app.sdk.core.Tensor): a shape and its float values,
// filled by the app's rule file reader (ad.config.RuleFileLoader).

package app.sdk.core;

public final class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int size : shape) {
            count *= size;
        }
        data = new float[count];
    }
}
