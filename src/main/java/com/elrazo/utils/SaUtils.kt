/*
 * Names the app's tracking events and records them. Each constant's value equals its own name, and
 * uploadEvents and setUserAttr write one info line per call to Logcat.
 */
package com.elrazo.utils

import android.util.Log
import org.json.JSONObject

/**
 * The app's usage events (page views, clicks, results), each a name and its properties. No
 * analytics service is linked into this build, so the events and the user's attributes go to the
 * log under the tag "SaUtils".
 */
object SaUtils {
    /**
     * Event names passed as the first argument of uploadEvents; this string is what appears in the
     * log line.
     */
    const val KRT_AccessPageBrowsing = "KRT_AccessPageBrowsing"
    const val KRT_AnnouncementContent = "KRT_AnnouncementContent"
    const val KRT_BannerView = "KRT_BannerView"
    const val KRT_BasicChange = "KRT_BasicChange"
    const val KRT_ButtonClick = "KRT_ButtonClick"
    const val KRT_ChangeSettlementCard = "KRT_ChangeSettlementCard"
    const val KRT_FalsePage = "KRT_FalsePage"
    const val KRT_GetVerifCode = "KRT_GetVerifCode"
    const val KRT_IdentityAuthenticationPageBrowsing = "KRT_IdentityAuthenticationPageBrowsing"
    const val KRT_IdentityInformation = "KRT_IdentityInformation"
    const val KRT_IdentityPhoto = "KRT_IdentityPhoto"
    const val KRT_LoginResult = "KRT_LoginResult"
    const val KRT_NetQuery = "KRT_NetQuery"
    const val KRT_Phone = "KRT_Phone"
    const val KRT_RetrievalResult = "KRT_RetrievalResult"
    const val KRT_ReturnClick = "KRT_ReturnClick"
    const val KRT_SHchangeinformationRetrieval = "KRT_SHchangeinformationRetrieval"
    const val KRT_SHmanagementinformationRetrieval = "KRT_SHmanagementinformationRetrieval"
    const val KRT_SettlementChange = "KRT_SettlementChange"
    const val KRT_SettlementEnquiry = "KRT_SettlementEnquiry"
    const val KRT_SettlementSubmit = "KRT_SettlementSubmit"
    const val KRT_SettlementView = "KRT_SettlementView"
    const val KRT_ShopInformation = "KRT_ShopInformation"
    const val KRT_TransactionQuery = "KRT_TransactionQuery"

    private const val TAG = "SaUtils"

    /**
     * Logs "<name> <properties>". The JSONObject prints as its compact JSON text and a null one as
     * "null"; nothing is queued or sent.
     */
    @JvmStatic
    fun uploadEvents(eventName: String, properties: JSONObject?) {
        Log.i(TAG, "$eventName $properties")
    }

    /**
     * Logs the attributes after the word "user", e.g. user {"level":"1"}.
     */
    @JvmStatic
    fun setUserAttr(attributes: JSONObject?) {
        Log.i(TAG, "user $attributes")
    }
}
