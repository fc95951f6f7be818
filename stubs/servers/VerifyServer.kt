// Local stand-in for the subscription-verification backend (the "subscriptionService" HTTP function that
// SubscriptionService.verify posts to), which the app cannot reach here: a small HTTP server on this
// machine. The subscription check stays in force: it never grants a subscription, every well-formed
// verify request is answered "not valid".
//
// Answers:
//   POST /subscriptionService   body (application/json, Fuel's jsonBody of CloudFunctionData):
//        {"action": "verify", "data": {"user_id": ..., "platform": "google", "subscriptionId": ..., "purchaseToken": ...}}
//        200 {"result": {"valid": false, "status": "NONE", "platform": ..., "subscriptionId": ..., "message": ...}}
//   another action 400 InvalidArgument, a body that is no JSON object 400, another method 405, another path 404;
//   errors are {"error": {"status": ..., "message": ...}}.
// Point the app at it with the setting subscription_verify_endpoint, "http://localhost:PORT/subscriptionService".
package servers

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VerifyServer(private val port: Int = 0) {
    companion object {
        const val DEFAULT_PORT = 8732
        const val PATH = "/subscriptionService"
        const val ACTION = "verify"
        private val gson = GsonBuilder().serializeNulls().create()
    }

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Starts listening on the loopback address; returns the base URL ("http://localhost:PORT/"). */
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl() }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "verify-server").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        executor = pool
        return baseUrl()
    }

    /** The base URL ("http://localhost:PORT/") while started. */
    fun baseUrl(): String {
        val http = server ?: error("VerifyServer is not started")
        return "http://localhost:${http.address.port}/"
    }

    /** The verify endpoint, the value of the setting subscription_verify_endpoint. */
    fun endpoint(): String = baseUrl() + PATH.removePrefix("/")

    val boundPort: Int get() = server?.address?.port ?: -1

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private class HttpError(val status: Int, val code: String, message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        try {
            if (exchange.requestURI.path.trimEnd('/') != PATH) throw HttpError(404, "NOT_FOUND", "No function at ${exchange.requestURI.path}.")
            if (exchange.requestMethod != "POST") throw HttpError(405, "INVALID_ARGUMENT", "Only POST is served.")
            val text = exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
            val body = try {
                JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
            } catch (e: Exception) {
                null
            } ?: throw HttpError(400, "INVALID_ARGUMENT", "The body must be a JSON object.")
            val action = body.get("action")?.takeIf { it.isJsonPrimitive }?.asString
            if (action != ACTION) throw HttpError(400, "INVALID_ARGUMENT", "Unknown action ${action ?: "(none)"}.")
            val data = body.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            sendJson(exchange, JsonObject().apply { add("result", verify(data)) })
        } catch (e: HttpError) {
            sendJson(exchange, errorJson(e.code, e.message ?: ""), e.status)
        } catch (e: Exception) {
            try { sendJson(exchange, errorJson("INTERNAL", e.toString()), 500) } catch (_: Exception) { exchange.close() }
        }
    }

    /** No purchase is ever found valid here. */
    private fun verify(data: JsonObject): JsonObject = JsonObject().apply {
        addProperty("valid", false)
        addProperty("status", "NONE")
        add("platform", data.get("platform"))
        add("subscriptionId", data.get("subscriptionId"))
        addProperty("message", "No valid subscription was found for this purchase.")
    }

    private fun errorJson(status: String, message: String) = JsonObject().apply {
        add("error", JsonObject().apply { addProperty("status", status); addProperty("message", message) })
    }

    private fun sendJson(exchange: HttpExchange, body: JsonElement, status: Int = 200) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }
}

/** Starts the server standalone: `VerifyServerKt [port]` (default 8732). */
fun main(args: Array<String>) {
    val server = VerifyServer(port = args.getOrNull(0)?.toInt() ?: VerifyServer.DEFAULT_PORT)
    server.start()
    println("Subscription-verify stand-in at ${server.endpoint()} (answers: not valid)")
    val stopped = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop(); stopped.countDown() })
    stopped.await()
}
