package com.garrilix.mvvm.room.entity

/**
 * A stored record, kept by EntityUpdater.
 */
data class RecordEntity(val id: Int)
