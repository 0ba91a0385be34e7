/*
 * Declares a single contract for updating RecordEntity objects.
 */
package unnamed

import com.garrilix.mvvm.room.entity.RecordEntity

interface EntityUpdater {
    /**
     * Vararg accepts zero, one or many entities per call.
     */
    fun update(vararg entities: RecordEntity)
}
