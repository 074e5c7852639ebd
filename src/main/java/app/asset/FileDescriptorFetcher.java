package app.asset;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

/**
 * Opens an asset through AssetManager.openFd and hands it out as a ParcelFileDescriptor, which is
 * then closed directly.
 */
public final class FileDescriptorFetcher extends AssetPathFetcher<ParcelFileDescriptor> {

    public FileDescriptorFetcher(AssetManager assets, String fileName) {
        super(assets, fileName);
    }


    @Override
    public final @NonNull Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }


    @Override
    public final ParcelFileDescriptor loadResource(AssetManager assets, String fileName) throws IOException {
        // openFd throws IOException when the asset cannot be opened as a descriptor, for example
        // when it is stored compressed.
        return assets.openFd(fileName).getParcelFileDescriptor();
    }


    @Override
    public final void close(ParcelFileDescriptor fileDescriptor) throws IOException {
        fileDescriptor.close();
    }
}
