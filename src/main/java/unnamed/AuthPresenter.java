package unnamed;

import android.app.Activity;

import com.garrilix.common.auth.MessageAuthFragment;
import com.garrilix.common.network.ApiRequest;

import kotlin.Unit;

/**
 * The SMS login's server calls: sends the code and logs in with it, reporting to the fragment.
 */
public class AuthPresenter {
    private final Activity activity;
    private final MessageAuthFragment view;

    public AuthPresenter(Activity activity, MessageAuthFragment view) {
        this.activity = activity;
        this.view = view;
    }

    public void sendCode(String phone) {
        // Nothing here ends this loading; onCodeSent, onAuthSuccess and onAuthError follow the
        // reply.
        view.showLoading("加载中...", false);
        ApiRequest.request(activity).sendSmsCode(phone, reply(view::onCodeSent));
    }

    public void login(String phone, String code) {
        view.showLoading("加载中...", false);
        ApiRequest.request(activity).smsLogin(phone, code, reply(view::onAuthSuccess));
    }

    /**
     * Runs onSuccess on a success reply; a failure goes to the fragment with the server's message.
     */
    private ResultHandler<Object> reply(Runnable onSuccess) {
        // Each request gets its own handler; the lambdas return Unit.INSTANCE because Kotlin
        // function types expect a value.
        return new ResultHandler<>(bean -> {
            onSuccess.run();
            return Unit.INSTANCE;
        }, error -> {
            view.onAuthError(error.getErrMsg());
            return Unit.INSTANCE;
        });
    }
}
