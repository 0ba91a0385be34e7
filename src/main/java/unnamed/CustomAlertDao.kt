/*
 * Declares updating any number of CustomAlertEntity rows and deleting one by id.
 */
package unnamed

import com.garrilix.mvvm.room.entity.CustomAlertEntity

public interface CustomAlertDao
{
    public fun update(vararg entities: CustomAlertEntity)

    public fun delete(id: Int)
}
