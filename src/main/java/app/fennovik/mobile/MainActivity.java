package app.fennovik.mobile;

import com.getcapacitor.BridgeActivity;

/**
 * Main application activity.
 *
 * It extends {@link BridgeActivity}, which initializes the Capacitor bridge
 * and loads the configured web application.
 *
 * @see com.getcapacitor.BridgeActivity
 */
public class MainActivity extends BridgeActivity {
}
