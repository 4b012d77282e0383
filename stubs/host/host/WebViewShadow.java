// Stand-in for the device's WebView provider: Robolectric's fake provider answers getHandler() with null, where a real one returns the view's own handler.
package host;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(WebView.class)
public class WebViewShadow extends ShadowWebView {

    @RealObject
    private WebView webView;

    /** The handler of the window the view is attached to, null while detached, as View answers. */
    @Implementation
    protected Handler getHandler() {
        return reflector(ViewReflector.class, webView).getHandler();
    }

    @ForType(View.class)
    interface ViewReflector {
        @Direct
        Handler getHandler();
    }
}
