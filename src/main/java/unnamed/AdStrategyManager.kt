/*
 * Holds an in-memory map from ad switch name to integer value, replaced whole from JSON;
 * saveStrategy turns any object into JSON with Gson and passes it to updateStrategy.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import org.json.JSONObject

object AdStrategyManager
{
	private val gson = Gson()

	private val TAG = this::class.java.name

	// 当前的广告开关配置
	private var adSwitchMap: Map<String, Int> = emptyMap()

	fun saveStrategy(strategy: Any?)
	{
		// Any exception is swallowed. A null strategy becomes the string "null", which is not a
		// JSON object, so the parse fails and the map stays as it was.
		runCatching {
			updateStrategy(gson.toJson(strategy))
		}
	}

	@Synchronized
	fun updateStrategy(rawJson: String)
	{
		if (rawJson.isEmpty())
			return
		val ad_switch_list = parseStrategy(rawJson)

		if (ad_switch_list != null)
		{
			adSwitchMap = ad_switch_list
			Logger.d("ArpuAdStrategy", "ad_switch_list =" + adSwitchMap)
		}
	}

	private fun parseStrategy(strategy: String): Map<String, Int>?
	{
		if (strategy.isEmpty()) return null
		return try
		{
			val map = HashMap<String, Int>()
			val jsonResult = JSONObject(strategy)

			val keys = jsonResult.keys()
			while (keys.hasNext())
			{
				val key = keys.next()
				if (!TextUtils.isEmpty(key) && !jsonResult.isNull(key))
				{
					// getInt throws on a non-numeric value, and the catch then drops the whole
					// map, not just that key.
					map[key] = jsonResult.getInt(key)
				}
			}
			map
		}
		catch (e: Throwable)
		{
			null
		}
	}
}
