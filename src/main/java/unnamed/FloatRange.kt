/*
 * Closed Float range in which all empty ranges are equal and hash to -1, so equals and hashCode
 * agree.
 */
package unnamed

internal class FloatRange(override val start: Float, override val endInclusive: Float) : ClosedRange<Float> {
    /**
     * A NaN bound makes the range empty, because any comparison with NaN is false.
     */
    override fun isEmpty() = !(start <= endInclusive)
    override fun equals(other: Any?) =
        other is FloatRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode() = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString() = "$start..$endInclusive"
}
