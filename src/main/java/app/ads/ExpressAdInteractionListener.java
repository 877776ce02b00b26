/*
 * Keeps an express ad's container in step with its rendering. On a successful render the container
 * is emptied and then given the rendered view; on a failed render it is only emptied; clicks and
 * shows change nothing.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final ViewGroup container;

    public ExpressAdInteractionListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // 广告被点击
    }

    @Override
    public void onAdShow(View view, int type) {
        // 广告展示
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // 渲染失败
        this.container.removeAllViews();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // 渲染成功: 展示广告
        this.container.removeAllViews();
        // Because the container is cleared just before, it holds exactly the latest rendered view
        // even if rendering succeeds more than once.
        this.container.addView(view);
    }
}
