package app.asset;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

/**
 * Opens an asset through AssetManager.openFd and hands it out as an AssetFileDescriptor, which
 * carries the asset's offset and length inside the package file; it is then closed directly.
 */
public final class FileDescriptorFetcher extends AssetPathFetcher<AssetFileDescriptor> {

    public FileDescriptorFetcher(AssetManager assets, String fileName) {
        super(assets, fileName);
    }


    @Override
    public final @NonNull Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }


    @Override
    public final AssetFileDescriptor loadResource(AssetManager assets, String fileName) throws IOException {
        // openFd throws IOException when the asset cannot be opened as a descriptor, for example
        // when it is stored compressed.
        return assets.openFd(fileName);
    }


    @Override
    public final void close(AssetFileDescriptor fileDescriptor) throws IOException {
        fileDescriptor.close();
    }
}
