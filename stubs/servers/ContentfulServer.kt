// Local stand-in for the Contentful Content Delivery API server (cdn.contentful.com), which the app
// cannot reach here: a small HTTP server on this machine that answers the requests Contentful's Java
// SDK (com.contentful.java:java-sdk) makes, from the data file contentful-content.json beside this class
// on the classpath. Point the SDK at it with CDAClient.builder().setEndpoint(start()) (the base URL,
// "http://localhost:PORT/", ending in "/" as Retrofit wants), with the same space id and token.
//
// Answers (GET; "/environments/{env}" may be left out, the only environment is "master"):
//   /spaces/{space}                          the space
//   /spaces/{space}/environments/master/locales            the locales (en-US, the default)
//   /spaces/{space}/environments/master/content_types[/id] the content types with their fields
//   /spaces/{space}/environments/master/sync?initial=true  all entries and assets in one page, the sync
//        form (fields keyed by locale, no sys.locale) and a nextSyncUrl; ?sync_token=... answers a delta:
//        nothing when the token was given out today, everything again otherwise (relative dates moved)
//   /spaces/{space}/environments/master/entries[/id], /assets[/id]  the plain delivery form (one locale)
//   /images/{name}                           a small generated PNG, the "file" of the data file's assets
// Every /spaces request needs the access token (Authorization: Bearer <token>, or ?access_token=);
// others get 401 AccessTokenInvalid. An unknown space or environment gets 404 NotFound.
package servers

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class ContentfulServer(
    private val port: Int = 0,
    val space: String = DEFAULT_SPACE,
    val token: String = DEFAULT_TOKEN,
    content: String? = null,
) {
    companion object {
        const val DEFAULT_PORT = 8731
        const val DEFAULT_SPACE = "boxxlocal"
        const val DEFAULT_TOKEN = "boxx-local-delivery-token"
        const val ENVIRONMENT = "master"
        const val CONTENT_FILE = "contentful-content.json"

        /** The data file served when no content is given. */
        fun defaultContent(): String =
            (ContentfulServer::class.java.getResourceAsStream(CONTENT_FILE)
                ?: error("$CONTENT_FILE is not on the classpath beside ${ContentfulServer::class.java.name}"))
                .use { String(it.readBytes(), Charsets.UTF_8) }

        private val RELATIVE = Regex("""^([+-]\d+)d(?:T(\d{2}):(\d{2}))?$""")
        private val ISO_INSTANT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC"))
        private val DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX")
        private val gson = GsonBuilder().serializeNulls().create()
    }

    private val data: JsonObject = gson.fromJson(content ?: defaultContent(), JsonObject::class.java)
    private val locales: List<JsonObject> = data.getAsJsonArray("locales")?.map { it.asJsonObject }
        ?: listOf(JsonObject().apply { addProperty("code", "en-US"); addProperty("name", "English (United States)"); addProperty("default", true) })
    private val defaultLocale: String = locales.firstOrNull { it.get("default")?.asBoolean == true }?.get("code")?.asString ?: "en-US"
    private val contentTypes: Map<String, JsonObject> = data.getAsJsonArray("contentTypes").associate { ct ->
        ct.asJsonObject.let { it.get("id").asString to it }
    }
    private val entries: List<JsonObject> = data.getAsJsonArray("entries")?.map { it.asJsonObject } ?: emptyList()
    private val assets: List<JsonObject> = data.getAsJsonArray("assets")?.map { it.asJsonObject } ?: emptyList()
    private val requestIds = AtomicLong()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        validate()
    }

    /** Starts listening on the loopback address; returns the base URL for CDAClient.Builder.setEndpoint. */
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl() }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "contentful-server").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        executor = pool
        return baseUrl()
    }

    /** The base URL ("http://localhost:PORT/") while started. */
    fun baseUrl(): String {
        val http = server ?: error("ContentfulServer is not started")
        return "http://localhost:${http.address.port}/"
    }

    val boundPort: Int get() = server?.address?.port ?: -1

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // region requests

    private class HttpError(val status: Int, val id: String, message: String, val details: JsonObject? = null) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val query = parseQuery(exchange.requestURI.rawQuery)
            if (exchange.requestMethod != "GET" && exchange.requestMethod != "HEAD") {
                throw HttpError(405, "MethodNotAllowed", "Only GET is served by this delivery API.")
            }
            if (path.size == 2 && path[0] == "images") {
                send(exchange, 200, "image/png", png(path[1], query))
                return
            }
            if (path.isEmpty() || path[0] != "spaces" || path.size < 2) throw notFound()
            checkToken(exchange, query)
            if (path[1] != space) throw notFound("Space", path[1])
            var rest = path.drop(2)
            if (rest.isEmpty()) {
                sendJson(exchange, spaceJson())
                return
            }
            if (rest[0] == "environments") {
                if (rest.size < 2 || rest[1] != ENVIRONMENT) throw notFound("Environment", rest.getOrNull(1) ?: "")
                rest = rest.drop(2)
            }
            val base = "http://${exchange.requestHeaders.getFirst("Host") ?: "${server!!.address.address.hostAddress}:${server!!.address.port}"}"
            val host = base.removePrefix("http://")
            val body: JsonElement = when {
                rest == listOf("locales") -> array(locales.map { localeJson(it) }, query)
                rest == listOf("content_types") -> array(
                    contentTypes.values.filter { matchesId(it.get("id").asString, query) }.map { contentTypeJson(it) }, query
                )
                rest.size == 2 && rest[0] == "content_types" ->
                    contentTypeJson(contentTypes[rest[1]] ?: throw notFound("ContentType", rest[1]))
                rest == listOf("sync") -> sync(query, base, host)
                rest == listOf("entries") -> deliveryArray(query, host, wantEntries = true)
                rest.size == 2 && rest[0] == "entries" -> {
                    val entry = entries.firstOrNull { it.get("id").asString == rest[1] } ?: throw notFound("Entry", rest[1])
                    resourceJson(entry, isAsset = false, locale = query["locale"] ?: defaultLocale, host = host)
                }
                rest == listOf("assets") -> deliveryArray(query, host, wantEntries = false)
                rest.size == 2 && rest[0] == "assets" -> {
                    val asset = assets.firstOrNull { it.get("id").asString == rest[1] } ?: throw notFound("Asset", rest[1])
                    resourceJson(asset, isAsset = true, locale = query["locale"] ?: defaultLocale, host = host)
                }
                else -> throw notFound()
            }
            sendJson(exchange, body)
        } catch (e: HttpError) {
            val error = JsonObject().apply {
                add("sys", JsonObject().apply { addProperty("type", "Error"); addProperty("id", e.id) })
                addProperty("message", e.message)
                e.details?.let { add("details", it) }
                addProperty("requestId", "local-${requestIds.incrementAndGet()}")
            }
            sendJson(exchange, error, e.status)
        } catch (e: Exception) {
            val error = JsonObject().apply {
                add("sys", JsonObject().apply { addProperty("type", "Error"); addProperty("id", "ServerError") })
                addProperty("message", e.toString())
            }
            try { sendJson(exchange, error, 500) } catch (_: Exception) { exchange.close() }
        }
    }

    private fun checkToken(exchange: HttpExchange, query: Map<String, String>) {
        val header = exchange.requestHeaders.getFirst("Authorization")
        val given = when {
            header != null && header.startsWith("Bearer ", ignoreCase = true) -> header.substring(7).trim()
            header != null -> null
            else -> query["access_token"]
        }
        if (given != token) {
            throw HttpError(401, "AccessTokenInvalid", "The access token you sent could not be found or is invalid.")
        }
    }

    private fun notFound(type: String? = null, id: String? = null) = HttpError(
        404, "NotFound", "The resource could not be found.",
        type?.let { JsonObject().apply { addProperty("type", it); addProperty("id", id) } }
    )

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split("&")?.filter { it.isNotEmpty() }?.associate { pair ->
            val i = pair.indexOf('=')
            if (i < 0) URLDecoder.decode(pair, "UTF-8") to ""
            else URLDecoder.decode(pair.substring(0, i), "UTF-8") to URLDecoder.decode(pair.substring(i + 1), "UTF-8")
        } ?: emptyMap()

    /**
     * Only sys.id and sys.id[in] select items here, and other search parameters are ignored, so a
     * query on fields.*, order or select returns every item unfiltered and unsorted. Contentful
     * filters, orders and projects on those parameters.
     */
    private fun matchesId(id: String, query: Map<String, String>): Boolean {
        query["sys.id"]?.let { return it == id }
        query["sys.id[in]"]?.let { return id in it.split(",") }
        return true
    }

    private fun sendJson(exchange: HttpExchange, body: JsonElement, status: Int = 200) =
        send(exchange, status, "application/vnd.contentful.delivery.v1+json; charset=utf-8", gson.toJson(body).toByteArray(Charsets.UTF_8))

    private fun send(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        if (exchange.requestMethod == "HEAD") {
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    // endregion

    // region responses

    private fun link(linkType: String, id: String) = JsonObject().apply {
        add("sys", JsonObject().apply { addProperty("type", "Link"); addProperty("linkType", linkType); addProperty("id", id) })
    }

    private fun spaceJson() = JsonObject().apply {
        add("sys", JsonObject().apply { addProperty("type", "Space"); addProperty("id", space) })
        addProperty("name", data.getAsJsonObject("space")?.get("name")?.asString ?: "BOXX (local)")
        add("locales", JsonArray().apply { locales.forEach { add(localeJson(it)) } })
    }

    private fun localeJson(locale: JsonObject) = JsonObject().apply {
        val code = locale.get("code").asString
        add("sys", JsonObject().apply { addProperty("id", "locale-$code"); addProperty("type", "Locale"); addProperty("version", 1) })
        addProperty("code", code)
        addProperty("name", locale.get("name")?.asString ?: code)
        addProperty("default", code == defaultLocale)
        add("fallbackCode", locale.get("fallbackCode") ?: JsonNull.INSTANCE)
        addProperty("optional", false)
    }

    private fun sysCommon(id: String, type: String, createdAt: String, updatedAt: String, revision: Int) = JsonObject().apply {
        add("space", link("Space", space))
        addProperty("id", id)
        addProperty("type", type)
        addProperty("createdAt", createdAt)
        addProperty("updatedAt", updatedAt)
        add("environment", link("Environment", ENVIRONMENT))
        addProperty("revision", revision)
    }

    private fun contentTypeJson(ct: JsonObject) = JsonObject().apply {
        val id = ct.get("id").asString
        add("sys", sysCommon(id, "ContentType", ISO_INSTANT.format(Instant.EPOCH), ISO_INSTANT.format(Instant.EPOCH), 1))
        addProperty("displayField", ct.get("displayField")?.asString ?: ct.getAsJsonArray("fields").first().asJsonObject.get("id").asString)
        addProperty("name", ct.get("name")?.asString ?: id.replaceFirstChar { it.uppercase() })
        addProperty("description", ct.get("description")?.asString ?: "")
        add("fields", JsonArray().apply {
            ct.getAsJsonArray("fields").forEach { f ->
                val field = f.asJsonObject
                add(JsonObject().apply {
                    val fieldId = field.get("id").asString
                    addProperty("id", fieldId)
                    addProperty("name", field.get("name")?.asString ?: fieldId.replaceFirstChar { it.uppercase() })
                    addProperty("type", field.get("type").asString)
                    field.get("linkType")?.let { add("linkType", it) }
                    field.get("items")?.let { add("items", it.deepCopy().also { items -> items.asJsonObject.add("validations", JsonArray()) }) }
                    addProperty("localized", field.get("localized")?.asBoolean ?: false)
                    addProperty("required", field.get("required")?.asBoolean ?: false)
                    // Field and items validations are always empty arrays in this stub, whereas
                    // Contentful returns the validations defined on the content type.
                    add("validations", JsonArray())
                    addProperty("disabled", false)
                    addProperty("omitted", false)
                })
            }
        })
    }

    private fun array(items: List<JsonElement>, query: Map<String, String>, includes: JsonObject? = null) = JsonObject().apply {
        val skip = query["skip"]?.toIntOrNull() ?: 0
        // Any skip and limit are used as given. Contentful caps limit at 1000 per page.
        val limit = query["limit"]?.toIntOrNull() ?: 100
        add("sys", JsonObject().apply { addProperty("type", "Array") })
        addProperty("total", items.size)
        addProperty("skip", skip)
        addProperty("limit", limit)
        add("items", JsonArray().apply { items.drop(skip).take(limit).forEach { add(it) } })
        includes?.let { add("includes", it) }
    }

    /** An entry or asset of the data file: [locale] null gives the sync form (fields keyed by locale). */
    private fun resourceJson(resource: JsonObject, isAsset: Boolean, locale: String?, host: String): JsonObject {
        // createdAt and updatedAt written as relative offsets are recomputed from the current
        // instant on each request, so the same item's sys timestamps move between calls.
        // Contentful's stay fixed until the item is republished.
        val now = Instant.now()
        val today = LocalDate.now()
        val id = resource.get("id").asString
        val createdAt = timestamp(resource.get("createdAt")?.asString ?: "-30d", now)
        val updatedAt = resource.get("updatedAt")?.asString?.let { timestamp(it, now) } ?: createdAt
        val sys = sysCommon(id, if (isAsset) "Asset" else "Entry", createdAt, updatedAt, resource.get("revision")?.asInt ?: 1)
        if (!isAsset) sys.add("contentType", link("ContentType", resource.get("contentType").asString))
        if (locale != null) sys.addProperty("locale", locale)
        val fieldDefs = if (isAsset) emptyMap() else
            contentTypes.getValue(resource.get("contentType").asString).getAsJsonArray("fields")
                .associate { it.asJsonObject.get("id").asString to it.asJsonObject }
        val fields = JsonObject()
        resource.getAsJsonObject("fields")?.entrySet()?.forEach { (key, raw) ->
            var value = resolve(raw, today, host)
            fieldDefs[key]?.let { value = links(it, value) }
            if (isAsset && key == "file") value = fileWithDetails(value.asJsonObject)
            fields.add(key, if (locale == null) JsonObject().apply { add(defaultLocale, value) } else value)
        }
        return JsonObject().apply {
            // Tags and concepts are always empty here, even where Contentful would list the tags
            // set on the item.
            add("metadata", JsonObject().apply { add("tags", JsonArray()); add("concepts", JsonArray()) })
            add("sys", sys)
            add("fields", fields)
        }
    }

    /** Link fields may be written in the data file as an id (or a list of ids). */
    private fun links(def: JsonObject, value: JsonElement): JsonElement {
        val type = def.get("type").asString
        return when {
            type == "Link" && value.isJsonPrimitive -> link(def.get("linkType").asString, value.asString)
            type == "Array" && def.getAsJsonObject("items")?.get("type")?.asString == "Link" && value.isJsonArray -> {
                val linkType = def.getAsJsonObject("items").get("linkType").asString
                JsonArray().apply { value.asJsonArray.forEach { add(if (it.isJsonPrimitive) link(linkType, it.asString) else it) } }
            }
            else -> value
        }
    }

    private fun fileWithDetails(file: JsonObject): JsonObject = file.deepCopy().apply {
        if (!has("details")) {
            val width = remove("width")?.asInt ?: 800
            val height = remove("height")?.asInt ?: 600
            add("details", JsonObject().apply {
                addProperty("size", width * height / 10)
                add("image", JsonObject().apply { addProperty("width", width); addProperty("height", height) })
            })
        }
        if (!has("contentType")) addProperty("contentType", "image/png")
    }

    /** Relative day offsets in field strings become real dates (see the data file's _comment); "{host}" the server. */
    private fun resolve(value: JsonElement, today: LocalDate, host: String): JsonElement = when {
        value.isJsonArray -> JsonArray().apply { value.asJsonArray.forEach { add(resolve(it, today, host)) } }
        value.isJsonObject -> JsonObject().apply { value.asJsonObject.entrySet().forEach { (k, v) -> add(k, resolve(v, today, host)) } }
        value.isJsonPrimitive && value.asJsonPrimitive.isString -> {
            val s = value.asString
            val m = RELATIVE.matchEntire(s)
            when {
                m == null -> JsonPrimitive(s.replace("{host}", host))
                m.groupValues[2].isEmpty() -> JsonPrimitive(today.plusDays(m.groupValues[1].toLong()).toString())
                else -> {
                    val day = today.plusDays(m.groupValues[1].toLong())
                    val at = ZonedDateTime.of(day.year, day.monthValue, day.dayOfMonth,
                        m.groupValues[2].toInt(), m.groupValues[3].toInt(), 0, 0, ZoneId.systemDefault())
                    JsonPrimitive(DATE_TIME.format(at))
                }
            }
        }
        else -> value
    }

    /** A sys timestamp: a relative day offset ("-30d") from now, or an ISO instant as it stands. */
    private fun timestamp(s: String, now: Instant): String {
        val m = RELATIVE.matchEntire(s) ?: return s
        var at = now.truncatedTo(ChronoUnit.MILLIS).plus(m.groupValues[1].toLong(), ChronoUnit.DAYS)
        if (m.groupValues[2].isNotEmpty()) {
            at = LocalDate.now().plusDays(m.groupValues[1].toLong())
                .atTime(m.groupValues[2].toInt(), m.groupValues[3].toInt()).atZone(ZoneId.systemDefault()).toInstant()
        }
        return ISO_INSTANT.format(at)
    }

    private fun sync(query: Map<String, String>, base: String, host: String): JsonObject {
        val today = LocalDate.now().toEpochDay()
        val initial = query["initial"] == "true"
        val syncToken = query["sync_token"]
        val everything = when {
            initial -> true
            syncToken != null -> {
                val issued = syncToken.removePrefix("boxx-local.").toLongOrNull()
                    ?: throw HttpError(400, "BadRequest", "The sync token is invalid.")
                issued != today // relative dates moved since that sync: send everything again
            }
            else -> throw HttpError(400, "BadRequest", "Either initial=true or sync_token is required.")
        }
        val type = if (initial) query["type"] ?: "all" else "all"
        val contentType = query["content_type"]
        val items = JsonArray()
        // Every item comes in this single response, and no nextPageUrl is ever given. Contentful
        // splits a large sync over pages, each with a nextPageUrl, and gives nextSyncUrl only on
        // the last one.
        if (everything) {
            if (type.equals("all", true) || type == "Asset") assets.forEach { items.add(resourceJson(it, true, null, host)) }
            if (type.equals("all", true) || type == "Entry") entries
                .filter { contentType == null || it.get("contentType").asString == contentType }
                .forEach { items.add(resourceJson(it, false, null, host)) }
        }
        return JsonObject().apply {
            add("sys", JsonObject().apply { addProperty("type", "Array") })
            add("items", items)
            addProperty("nextSyncUrl", "${base}/spaces/$space/environments/$ENVIRONMENT/sync?sync_token=boxx-local.$today")
        }
    }

    private fun deliveryArray(query: Map<String, String>, host: String, wantEntries: Boolean): JsonObject {
        val locale = query["locale"]?.takeIf { it != "*" } ?: defaultLocale
        val sync = query["locale"] == "*"
        val pool = if (wantEntries) entries else assets
        val selected = pool.filter { r ->
            matchesId(r.get("id").asString, query) &&
                (!wantEntries || query["content_type"] == null || r.get("contentType").asString == query["content_type"])
        }
        val items = selected.map { resourceJson(it, !wantEntries, if (sync) null else locale, host) }
        // Unless include=0, includes holds every entry not already among the items and every
        // asset, whether or not anything links to them, and the include depth is not read.
        // Contentful includes only the entries and assets reached by links, up to the requested
        // depth. For /assets no includes are given at all.
        val includes = if (!wantEntries || query["include"] == "0") null else JsonObject().apply {
            add("Entry", JsonArray().apply {
                entries.filter { it !in selected }.forEach { add(resourceJson(it, false, if (sync) null else locale, host)) }
            })
            add("Asset", JsonArray().apply { assets.forEach { add(resourceJson(it, true, if (sync) null else locale, host)) } })
        }
        return array(items, query, includes)
    }

    // endregion

    /** Fails at start-up on a data file whose entries do not fit their content types. */
    private fun validate() {
        val entryIds = entries.map { it.get("id").asString }.toSet()
        val assetIds = assets.map { it.get("id").asString }.toSet()
        for (entry in entries) {
            val id = entry.get("id").asString
            val ct = contentTypes[entry.get("contentType")?.asString]
                ?: error("$CONTENT_FILE: entry $id has an unknown content type ${entry.get("contentType")}")
            val defs = ct.getAsJsonArray("fields").associate { it.asJsonObject.get("id").asString to it.asJsonObject }
            val fields = entry.getAsJsonObject("fields") ?: JsonObject()
            defs.values.filter { it.get("required")?.asBoolean == true }.forEach { def ->
                check(fields.has(def.get("id").asString)) { "$CONTENT_FILE: entry $id lacks the required field ${def.get("id").asString}" }
            }
            for ((key, value) in fields.entrySet()) {
                val def = defs[key] ?: error("$CONTENT_FILE: entry $id has the field $key, which ${ct.get("id").asString} does not define")
                val linkType = def.get("linkType")?.asString ?: def.getAsJsonObject("items")?.get("linkType")?.asString
                val ids = when {
                    def.get("type").asString == "Link" && value.isJsonPrimitive -> listOf(value.asString)
                    def.get("type").asString == "Array" && linkType != null -> value.asJsonArray.filter { it.isJsonPrimitive }.map { it.asString }
                    else -> emptyList()
                }
                ids.forEach { target ->
                    check(target in (if (linkType == "Asset") assetIds else entryIds)) {
                        "$CONTENT_FILE: entry $id links $key to the missing $linkType $target"
                    }
                }
            }
        }
    }

    /** A small solid PNG, its colour taken from the name. */
    private fun png(name: String, query: Map<String, String>): ByteArray {
        // Only w and h are read, each clamped to 1..2000 and defaulting to 64, and the picture is
        // a solid colour. Other Contentful Images API parameters such as fm, q or fit are ignored,
        // and the original asset image is not served.
        val width = (query["w"]?.toIntOrNull() ?: 64).coerceIn(1, 2000)
        val height = (query["h"]?.toIntOrNull() ?: 64).coerceIn(1, 2000)
        val hash = name.hashCode()
        val rgb = byteArrayOf((0x40 + (hash and 0x7f)).toByte(), (0x40 + (hash shr 8 and 0x7f)).toByte(), (0x40 + (hash shr 16 and 0x7f)).toByte())
        val raw = ByteArrayOutputStream()
        repeat(height) {
            raw.write(0)
            repeat(width) { raw.write(rgb) }
        }
        val idat = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }.toByteArray()
        val out = ByteArrayOutputStream()
        val png = DataOutputStream(out)
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 0x0d, 0x0a, 0x1a, 0x0a))
        fun chunk(type: String, body: ByteArray) {
            png.writeInt(body.size)
            val typed = type.toByteArray(Charsets.US_ASCII) + body
            png.write(typed)
            png.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        val ihdr = ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
        }.toByteArray()
        chunk("IHDR", ihdr)
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}

/** Starts the server standalone: `ContentfulServerKt [port] [space] [token]` (defaults 8731, boxxlocal, boxx-local-delivery-token). */
fun main(args: Array<String>) {
    val server = ContentfulServer(
        port = args.getOrNull(0)?.toInt() ?: ContentfulServer.DEFAULT_PORT,
        space = args.getOrNull(1) ?: ContentfulServer.DEFAULT_SPACE,
        token = args.getOrNull(2) ?: ContentfulServer.DEFAULT_TOKEN,
    )
    val url = server.start()
    println("Contentful delivery API stand-in at $url (space ${server.space})")
    val stopped = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop(); stopped.countDown() })
    stopped.await()
}
