package unnamed;

import com.garrilix.common.bean.WechatBean;

/**
 * Told how binding the user's WeChat account ended.
 */
public interface WechatBindCallback {
    void onSuccess(WechatBean wechatBean);

    void onFail(String msg);
}
