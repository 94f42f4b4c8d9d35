/*
 * Each call builds a path under the base URL, and request runs one HTTP exchange: a GET without a
 * body, or a POST of the JSON with one. A status other than 200, an IOException or a JSONException
 * all become null. loadSection turns the answer into FeedItems and hands them to Section.update
 * before reporting success. pin and sendFeedback only report whether an answer came.
 */
package flipboard.service

import android.net.Uri
import androidx.preference.PreferenceManager
import flipboard.model.FeedItem
import flipboard.model.FeedSectionLink
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Talks to the API server at the base URL set under [URL_KEY] in the default SharedPreferences.
 * Requests run on a background thread; results are posted to the main thread.
 */
object ApiClient {
    const val URL_KEY = "api_url"

    interface PinCallback {
        fun onSuccess()

        fun onError()
    }

    fun loadSection(section: Section, navFrom: String, onResult: (Boolean) -> Unit) {
        // navFrom is URL-encoded as a query value; section.id goes into the path unencoded.
        request("sections/${section.id}?navFrom=${Uri.encode(navFrom)}", null) { json ->
            if (json != null) {
                val items = json.getJSONArray("items")
                section.update(json.getString("title"), List(items.length()) { feedItem(items.getJSONObject(it)) })
            }
            // Success means a 200 answer that parsed as JSON, and by then the section already
            // holds the new items.
            onResult(json != null)
        }
    }

    /** Pins the item, or unpins it when it is pinned. */
    fun pin(section: Section, item: FeedItem, callback: PinCallback) {
        // pinned carries the wanted state, so an item now pinned sends false. The local item is
        // left as it is.
        request("sections/${section.id}/pin", JSONObject().put("item", item.id).put("pinned", !item.pinned)) {
            if (it != null) callback.onSuccess() else callback.onError()
        }
    }

    fun sendFeedback(
        section: Section,
        item: FeedItem,
        reasons: List<String>,
        links: List<FeedSectionLink>,
        hideStory: Boolean,
        hideSource: Boolean,
        navFrom: String,
        onResult: (Boolean) -> Unit
    ) {
        // Example: the reason seen, no links and hide story only give
        // {"item":id,"reasons":["seen"],"links":[],"hideStory":true,"hideSource":false,"navFrom":"section"}
        // for SectionActivity's navFrom.
        val body = JSONObject().put("item", item.id).put("reasons", JSONArray(reasons))
            .put("links", JSONArray(links.map { it.id })).put("hideStory", hideStory)
            .put("hideSource", hideSource).put("navFrom", navFrom)
        request("sections/${section.id}/feedback", body) { onResult(it != null) }
    }

    /**
     * type falls back to post and id is required; the other fields take the optString and
     * optBoolean defaults when absent.
     */
    private fun feedItem(json: JSONObject) = FeedItem(json.optString("type", "post")).apply {
        id = json.getString("id")
        title = json.optString("title")
        publisher = json.optString("publisher")
        commentary = json.optString("commentary")
        pinned = json.optBoolean("pinned")
        val array = json.optJSONArray("links") ?: JSONArray()
        links = List(array.length()) { array.getJSONObject(it).let { link -> FeedSectionLink(link.getString("id"), link.getString("title")) } }
    }

    /** POSTs the body when there is one; hands on the answer, or null on any failure. */
    private fun request(path: String, body: JSONObject?, onResult: (JSONObject?) -> Unit) {
        val appManager = AppManager.getInstance()
        // The base is read on every request, so a newly stored URL applies at the next call. Paths
        // are appended directly, so the base must end with a slash.
        val base = PreferenceManager.getDefaultSharedPreferences(appManager.appContext())
            .getString(URL_KEY, null) ?: "http://localhost:8080/"
        // AppManager is fetched before the thread starts, so MainApp must have set its instance by
        // now.
        thread {
            val result = try {
                val connection = URL(base + path).openConnection() as HttpURLConnection
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                // Only 200 counts; any other status, other 2xx codes included, yields null.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                } else {
                    null
                }
            } catch (e: IOException) {
                null
            } catch (e: JSONException) {
                null
            }
            // Failures reach onResult the same way, as null, on the main thread.
            appManager.post { onResult(result) }
        }
    }
}
