/*
 * Sends a media location and type to the remote client's setMediaSource, together with a JSON
 * string describing this Android device (manufacturer, model, OS release, package name, SDK label
 * and a UUID from Clock.uuid()). The constructor always sets the two flags passed along with it to
 * true and false. Instances are run as ServiceCall tasks through PlayerDeviceImpl.submitCall.
 */
package app.whisper.adapter;

import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.Clock;

import remote.PlayerException;
import remote.RemoteClient;

public final class DeviceInfoCall
    implements PlayerDeviceImpl.ServiceCall {

    // FIELDS //////////////////////////////////////////////////////////////////////////////////////

    public final String mediaLoc;
    public final String mediaType;

    public final boolean flagOne;
    public final boolean flagTwo;

    public DeviceInfoCall(String mediaLoc, String mediaType) {
        this.mediaLoc = mediaLoc;
        this.mediaType = mediaType;
        flagOne = (true);
        flagTwo = (false);
    }

    @Override
    public final Object execute(RemoteClient remotecontroller) throws PlayerException, Exception {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Manufacturer", Build.MANUFACTURER);
            obj.put("DeviceModel", Build.MODEL);
            obj.put("OSVersion", "Android-" + Build.VERSION.RELEASE);
            obj.put("PackageName", "Android-" + ControllerAdapter.serviceName);
            obj.put("FlingSDKVersion", "Android-1.4.0");

            String adId = Clock.uuid();
            obj.put("Uuid", adId);
        } catch (JSONException e) {
            String str = "setMediaSource info error";
            Log.e(PlayerDeviceImpl.TAG, str);
        }
        remotecontroller.setMediaSource(mediaLoc, mediaType, obj.toString(), flagOne, flagTwo);

        // There is no result, so the Pending returned by submitCall completes with null once the
        // remote call returns.
        return null;
    }

}
