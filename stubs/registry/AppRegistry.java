// Stand-in for ML Kit's component registry (MlKitContext): hands out the barcode component.
package registry;

import barcode.BarcodeComponent;

public final class AppRegistry {
    private static final AppRegistry instance = new AppRegistry();
    private final BarcodeComponent barcode = new BarcodeComponent();

    public static AppRegistry getInstance() {
        return instance;
    }

    public Object get(Class type) {
        return type == BarcodeComponent.class ? barcode : null;
    }
}
