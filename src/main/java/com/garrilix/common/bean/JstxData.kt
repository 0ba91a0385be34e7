/*
 * Gson model holding a title, a description and a list of Rule entries; any of them may be null.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class JstxData(
  @SerializedName("desc")
  var desc: String? = null,
  @SerializedName("list")
  var list: List<Rule>? = null,
  @SerializedName("title")
  var title: String? = null
)
