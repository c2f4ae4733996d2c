/*
 * Stores pending operations in a database and replays them periodically. init must run first: it
 * sets the DAO and starts an endless coroutine that waits retryGap milliseconds, then purges
 * expired rows and calls the action registered for each row's tag. addRetry keeps the action only
 * in memory and inserts the row asynchronously, so a row whose tag has no action makes the !!
 * throw, which counts as a failed attempt.
 */
package com.welsalia.retry

import android.app.Application
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.retry.db.entity.RetryEntity
import dao.RetryDao
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONException
import java.util.concurrent.ConcurrentHashMap

object RetryManager {
    private lateinit var mApp: Application
    private var retryGap: Long = 0

    private lateinit var mRetryDao: RetryDao
    /**
     * Keyed by tag, so a later addRetry with the same tag replaces the action used for every
     * stored row of that tag.
     */
    private val retryActions= ConcurrentHashMap<String, RetryAction>()

    // Runs every stored entry once; an entry is removed on success or after its last attempt
    private suspend fun processRetries() {
        deleteExpired()

        val retryEntityList = mRetryDao.queryAll()

        for (retryEntity in retryEntityList) {
            // Any exception from the action, including a missing action, is treated as failure.
            val isSuccessful = runCatching {
                retryActions[retryEntity.tag]!!.retry(retryEntity.data)
            }.getOrElse { false }

            if (isSuccessful) {
                mRetryDao.delete(retryEntity.id!!)
            } else {
                // With retryMaxCount 3, failures at count 0 and 1 raise it to 1 and 2, and the
                // failure at count 2 deletes the row: three attempts in total.
                if (retryEntity.retryCount < retryEntity.retryMaxCount - 1) {
                    retryEntity.retryCount++
                    mRetryDao.update(retryEntity)
                } else {
                    mRetryDao.delete(retryEntity.id!!)
                }
            }
        }
    }

    private suspend fun deleteExpired() {
        mRetryDao.deleteExpired(System.currentTimeMillis())
    }

    interface RetryAction {
        @Throws(JSONException::class)
        suspend fun retry(data: String?): Boolean
    }

    fun init(app: Application, retryGap: Long) {
        this.mApp = app
        mRetryDao = RetryDatabase.getInstance(mApp).retryDao()
        this.retryGap = retryGap
        // A failed pass is logged and the loop continues; the first pass runs only after one full
        // gap.
        GlobalScope.launch {
            while (true) {
                delay(retryGap)
                runCatching {
                    processRetries()
                }.onSuccess {
                    Logger.log("retry success")
                }.onFailure {
                    Logger.log("retry fail: ${it.message}")
                }
            }
        }

    }

    fun addRetry(
        data: String,
        tag: String,
        retryMaxCount: Int = Int.MAX_VALUE,
        liveTime: Long = Long.MAX_VALUE,
        retryAction: RetryAction
    ) {
        // Set synchronously before the insert is launched, so the action exists before its row can
        // be read.
        retryActions[tag] = retryAction
        GlobalScope.launch {
            runCatching {
                val curTime = System.currentTimeMillis()
                val retryEntity = RetryEntity(
                    id = null,
                    data = data,
                    retryCount = 0,
                    retryMaxCount = retryMaxCount,
                    tag = tag,
                    createTimestamp = curTime,
                    expiredTimestamp = if (liveTime != Long.MAX_VALUE) curTime + liveTime else Long.MAX_VALUE
                )

                mRetryDao.insert(retryEntity)
            }.onSuccess {
                Logger.log("addRetryData success")
            }.onFailure {
                Logger.log("addRetryData fail: ${it.message}")
            }
        }
    }
}
