package unnamed

/**
 * Posted after a withdrawal has been paid: the balance left, in yuan.
 */
class BalanceChangeEvent(val value: Float)
