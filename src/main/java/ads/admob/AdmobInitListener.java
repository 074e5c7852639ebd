/*
 * Receives the SDK's initialization result and walks the adapter status map. Each adapter
 * reporting READY is logged by name and triggers initialize() on the AdMobInitializer this
 * listener was built with. Every other adapter only produces a short log line.
 */
package ads.admob;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdmobInitListener implements OnInitializationCompleteListener {
  public final AdMobInitializer controller;

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    AdMobInitializer initializer = controller;
    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
    for (Map.Entry<String, AdapterStatus> entry : statusMap.entrySet()) {
      String adapterName = entry.getKey();
      AdapterStatus status = entry.getValue();
      // Adapters with no status are skipped without logging.
      if (status == null) {
        continue;
      }
      // Any state other than READY is treated as not ready.
      if (status.getInitializationState() != AdapterStatus.State.READY) {
        // The details are built but only the short message is logged.
        StringBuilder sb = new StringBuilder();
        sb.append("name:" + adapterName)
                .append(", desc:" + status.getDescription())
                .append(", latency:" + status.getLatency());
        initializer.log("admob sdk not ready, ");
      } else {
        initializer.log("admob sdk was ready, " + entry.getKey());
        // This call runs inside the loop, so with several READY adapters initialize() is called
        // once per adapter.
        initializer.initialize();
      }
    }
  }

  public AdmobInitListener(AdMobInitializer ctrl) {
    controller = ctrl;
  }
}
