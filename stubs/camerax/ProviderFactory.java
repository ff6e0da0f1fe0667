// Stand-in for CameraX's camera configuration provider: keeps the context it is made with.
package camerax;

import android.content.Context;

public final class ProviderFactory {
    public final Context context;

    public ProviderFactory(Context context) {
        this.context = context;
    }
}
