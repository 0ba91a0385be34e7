package unnamed

/**
 * Holds whether the feed shows as a dialog, plus its module name and that module's did.
 */
data class NativeFeedBean(
    val isDialog: Boolean, //是否是弹窗
    val module_type: String, //模块名
    val did: String,  //对应模块的did
)
