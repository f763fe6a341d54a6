/*
 * Routes lifecycle events to AppOpenManager without reflection. Only a non-any ON_START event
 * calls its onStart; every other event is ignored.
 */
package velnovo.thropical.tool;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final AppOpenManager appOpenManager;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }


    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                     MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Catch-all dispatches are ignored because the manager only handles ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always goes through; with one, onStart runs only when the
            // logger approves it.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                appOpenManager.onStart();
            }
            return;
        }
    }

}
