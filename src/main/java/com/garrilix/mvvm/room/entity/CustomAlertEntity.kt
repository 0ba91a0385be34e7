package com.garrilix.mvvm.room.entity

/**
 * A stored custom alert, kept by CustomAlertDao.
 */
data class CustomAlertEntity(val id: Int)
