// Stand-in for the app's API server, on loopback (JDK HttpServer). It serves the sections of a JSON
// file, {"<id>": {"title": …, "items": [{"id", "title", "publisher", "commentary", "links": [{"id",
// "title"}]}]}}, read anew on each request; records pins and feedback, and leaves out of later loads
// what feedback hid (the story, its source's stories, stories with a chosen link). 404 for an unknown
// section or item.
package apistub

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ApiServer(private val file: File) {
    /** The pinned item of each section. */
    val pins = mutableMapOf<String, String>()
    val feedback = mutableListOf<JSONObject>()
    private val hidden = mutableSetOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/sections/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/sections/").split("/")
            val body = exchange.requestBody.readBytes().decodeToString()
            val answer = synchronized(this) { answer(path, body) }
            val bytes = (answer ?: JSONObject().put("error", "not found")).toString().toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(path: List<String>, body: String): JSONObject? {
        val id = path[0]
        val section = JSONObject(file.readText()).optJSONObject(id) ?: return null
        val items = objects(section.getJSONArray("items"))
        if (path.size == 1) {
            val shown = items.filter { it.getString("id") !in hidden }
            shown.forEach { it.put("pinned", it.getString("id") == pins[id]) }
            return section.put("items", JSONArray(shown))
        }
        val request = JSONObject(body)
        val item = items.find { it.getString("id") == request.getString("item") } ?: return null
        when (path[1]) {
            "pin" -> if (request.getBoolean("pinned")) pins[id] = item.getString("id") else pins.remove(id)
            "feedback" -> {
                feedback.add(request)
                val chosen = request.getJSONArray("links").let { links -> List(links.length()) { links.getString(it) } }
                hidden += items.filter {
                    it === item && request.getBoolean("hideStory") ||
                        it.optString("publisher") == item.optString("publisher") && request.getBoolean("hideSource") ||
                        objects(it.optJSONArray("links") ?: JSONArray()).any { link -> link.getString("id") in chosen }
                }.map { it.getString("id") }
            }
            else -> return null
        }
        return JSONObject()
    }

    private fun objects(array: JSONArray) = List(array.length()) { array.getJSONObject(it) }
}
