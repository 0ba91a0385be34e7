package unnamed;

import com.garrilix.common.bean.RtaIsTargetBean;

/**
 * Told whether the user is an Alipay RTA target.
 */
public interface RtaTargetListener {
    void onTargetChecked(RtaIsTargetBean bean);

    /**
     * There are two separate callbacks: one gets the parsed reply, the other a message alone.
     */
    void onCheckResult(String msg);
}
