// Stand-in for the app's backend (and S3), used by tests and the local start: the app API, payment gateway, S3 and media files.
package com.learn.learnstroke.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLContext

class ApiError(val code: Int, message: String) : Exception(message)

data class User(
    val id: Int, val email: String, var name: String?, var mobile: String,
    var profile_photo: String, val username: String,
)

/** In-memory backend stand-in. Serves any Host header; see stubs/backend/NOTES.md. */
class BackendStub(catalogueFile: File = File("stubs/backend/data/catalogue.json")) {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val catalogue: JsonObject = loadCatalogue(catalogueFile)
    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val ids = AtomicInteger(1000)
    private val users = mutableListOf<User>()
    private val accessTokens = HashMap<String, User>()
    private val enrollments = mutableListOf<Pair<Int, JsonObject>>() // user id -> enrollment
    private val queries = mutableListOf<Pair<Int, JsonObject>>()     // user id -> query
    internal val s3 = S3Store()

    /**
     * Test hook: a request whose "METHOD /path?query" contains a key is answered with that status and
     * no data, or, for 0, its connection is closed without an answer. [refused] counts them.
     */
    val refusals = java.util.concurrent.ConcurrentHashMap<String, Int>()
    val refused = AtomicInteger()

    /** Payment gateway stand-in answers "Failure" unless a test sets this. */
    @Volatile var gatewayPaid: Boolean = false

    fun start(port: Int = 0, sslContext: SSLContext? = null, host: String = "127.0.0.1"): Int {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true") // media PNGs
        val addr = InetSocketAddress(host, port)
        val srv = if (sslContext != null) HttpsServer.create(addr, 0).apply { httpsConfigurator = HttpsConfigurator(sslContext) }
        else HttpServer.create(addr, 0)
        srv.createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        srv.executor = executor
        srv.start()
        server = srv
        return srv.address.port
    }

    fun stop() {
        server?.stop(0); server = null
        executor?.shutdownNow(); executor = null
    }

    /** Same algorithm as the sign-in stand-in: b64url(email) + "." + hex(HMAC-SHA256(key, email)). */
    fun issueIdToken(email: String): String {
        // Google ID tokens are JWTs signed by Google. This token is instead the base64url email
        // plus a hex HMAC-SHA256 of it under a fixed key, with no expiry or audience.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(SIGNIN_KEY.toByteArray(), "HmacSHA256")) }
        val sig = mac.doFinal(email.toByteArray()).joinToString("") { "%02x".format(it) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(email.toByteArray()) + "." + sig
    }

    /** Test hook: the support team answers a query. */
    fun answerQuery(id: Int, response: String) = synchronized(lock) {
        val q = queries.firstOrNull { it.second["id"].asInt == id }?.second ?: throw IllegalArgumentException("no query $id")
        val now = now()
        q.addProperty("response", response); q.addProperty("response_at", now)
        q.addProperty("resolved_at", now); q.addProperty("is_resolved", true)
    }

    /** Test hooks: what the app uploaded to the S3 stand-in (key without bucket) and whether it was made public. */
    fun storedObject(key: String): ByteArray? = s3.get(key)
    fun isObjectPublic(key: String): Boolean = s3.isPublic(key)

    // ---- HTTP plumbing ----

    private fun handle(ex: HttpExchange) {
        try {
            val host = (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':').lowercase()
            val path = ex.requestURI.path ?: "/"
            refusals.entries.firstOrNull { it.key in "${ex.requestMethod} ${ex.requestURI}" }?.let {
                ex.requestBody.readBytes()
                refused.incrementAndGet()
                if (it.value != 0) sendJson(ex, it.value, error("refused"))
                return
            }
            when {
                S3Store.isS3Host(host) || path.startsWith("/$BUCKET/") -> s3.handle(ex, host)
                path.contains("api/v1/") || path.endsWith("api/v1") -> handleApi(ex)
                path.startsWith("/app/cc/") -> handlePayment(ex, this)
                path.startsWith("/media/") -> handleMedia(ex)
                else -> sendJson(ex, 404, error("not found"))
            }
        } catch (e: Throwable) {
            runCatching { sendJson(ex, 500, error(e.toString())) }
        } finally {
            ex.close()
        }
    }

    private fun handleApi(ex: HttpExchange) {
        val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        val body = when {
            raw.startsWith("{") -> JsonParser.parseString(raw).asJsonObject
            else -> JsonObject().also { o -> parseForm(raw).forEach { (k, v) -> o.addProperty(k, v) } }
        }
        val token = ex.requestHeaders.getFirst("Authorization")?.trim()?.substringAfterLast(' ')
        val req = Req(ex.requestMethod.uppercase(), ex.requestURI.path.substringAfter("api/v1").trim('/'),
            parseForm(ex.requestURI.rawQuery), body, token)
        val (code, out) = try {
            synchronized(lock) { api(req) }
        } catch (e: ApiError) {
            e.code to error(e.message ?: "error")
        }
        sendJson(ex, code, out)
    }

    private fun sendJson(ex: HttpExchange, code: Int, body: JsonElement) =
        send(ex, code, gson.toJson(body).toByteArray(), "application/json; charset=utf-8")

    private fun error(msg: String) = JsonObject().apply { addProperty("status", "error"); addProperty("message", msg) }

    // ---- App API ----

    private class Req(val method: String, val path: String, val query: Map<String, String>, val body: JsonObject, val token: String?)

    private fun api(r: Req): Pair<Int, JsonElement> {
        val user = r.token?.let { accessTokens[it] }
        fun me() = user ?: throw ApiError(401, "unauthorized")
        fun on(method: String, pattern: String): List<String>? =
            if (r.method == method) Regex(pattern).matchEntire(r.path)?.groupValues?.drop(1) else null
        fun ok(data: JsonElement, code: Int = 200, message: String? = null) = code to JsonObject().apply {
            if (message != null) { addProperty("status", "success"); addProperty("message", message) }
            add("data", data)
        }
        fun list(items: List<JsonElement>) = ok(JsonObject().apply { add("results", JsonArray().apply { items.forEach(::add) }) })
        val b = r.body

        on("POST", "auth/google/login")?.let {
            val email = checkGoogle(b)
            val u = users.firstOrNull { it.email == email } ?: throw ApiError(400, "User not found")
            return ok(tokens(u).apply { add("user", gson.toJsonTree(u)) }, message = "Logged in")
        }
        on("POST", "auth/google/register")?.let {
            val email = checkGoogle(b)
            if (users.any { it.email == email }) throw ApiError(400, "User with this email already exists")
            val u = User(ids.incrementAndGet(), email, "", "", "", email.substringBefore('@'))
            users += u
            return ok(tokens(u), message = "Registered")
        }
        (on("PUT", "auth/basic/register") ?: on("PATCH", "student/profile"))?.let {
            val u = me()
            val name = b.str("name") ?: u.name
            if (name.isNullOrBlank()) throw ApiError(400, "Name is required")
            u.name = name
            b.str("mobile")?.let { u.mobile = it }
            b.str("profile_photo")?.takeIf { it.isNotBlank() }?.let { u.profile_photo = it }
            return ok(gson.toJsonTree(u))
        }
        on("GET", "auth/aws/creds")?.let {
            return ok(JsonObject().apply {
                addProperty("accesskey", "AKIASTANDIN"); addProperty("secret_key", "standin-secret"); addProperty("bucket", BUCKET)
            })
        }
        on("GET", "student/banners")?.let { return list(items("banners")) }
        on("GET", "student/teachers")?.let { return list(items("teachers")) }
        on("GET", "student/categories")?.let { return list(items("categories")) }
        on("GET", "student/category/(\\d+)/courses")?.let { (cat) ->
            return list(courses().filter { it.str("category") == cat }.map { courseJson(it, user) })
        }
        on("GET", "student/courses")?.let {
            val search = r.query["search"].orEmpty().trim()
            val cat = r.query["category"].orEmpty().trim()
            return list(courses().filter {
                it.str("name")!!.contains(search, ignoreCase = true) && (cat.isEmpty() || it.str("category") == cat)
            }.map { courseJson(it, user) })
        }
        on("GET", "student/course/(\\d+)")?.let { (id) -> return ok(courseJson(course(id, 404), user)) }
        on("GET", "student/course/(\\d+)/classes")?.let { (id) ->
            val type = r.query["type"].orEmpty()
            val offset = r.query["offset"]?.toIntOrNull() ?: 0
            val limit = r.query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
            return list(classes(course(id, 404)).filter { type.isEmpty() || it.str("type") == type }
                .sortedBy { it["order"].asInt }.drop(offset).take(limit))
        }
        on("GET", "student/course/(\\d+)/class/(\\d+)")?.let { (id, classId) ->
            val c = course(id, 404)
            val cls = classes(c).firstOrNull { it.str("id") == classId } ?: throw ApiError(404, "Class not found")
            if (!cls["is_free"].asBoolean && !purchased(user, c)) throw ApiError(403, "Purchase this course to watch this class")
            return ok(cls)
        }
        on("POST", "student/enrollments")?.let {
            val u = me()
            if (b.str("payment_status") != "paid") throw ApiError(400, "Payment not completed")
            val c = course(b.str("course") ?: "", 400)
            if (purchased(u, c)) throw ApiError(400, "Already enrolled in this course")
            val e = b.deepCopy().apply {
                addProperty("id", ids.incrementAndGet()); addProperty("user", u.id)
                addProperty("course", c["id"].asInt); addProperty("created_at", now())
            }
            enrollments += u.id to e
            return ok(e, 201, "Enrolled")
        }
        on("GET", "student/purchased-courses")?.let {
            val u = me()
            return list(courses().filter { purchased(u, it) }.map { courseJson(it, u) })
        }
        on("POST", "student/query")?.let {
            val u = me()
            val title = b.str("title").orEmpty().trim()
            val text = b.str("query").orEmpty().trim()
            if (title.isEmpty() || text.isEmpty()) throw ApiError(400, "Title and query are required")
            val q = b.deepCopy().apply {
                addProperty("id", ids.incrementAndGet()); addProperty("title", title); addProperty("query", text)
                addProperty("created_at", now()); addProperty("is_resolved", false)
                add("resolved_at", null); add("response", null); add("response_at", null)
            }
            queries += u.id to q
            return ok(q, 201, "Query submitted")
        }
        on("GET", "student/query")?.let {
            val u = me()
            return list(queries.filter { it.first == u.id }.map { it.second }.sortedByDescending { it["id"].asInt })
        }
        on("GET", "student/live-classes")?.let {
            val now = OffsetDateTime.now(ZoneOffset.UTC)
            val limit = r.query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
            return list(items("live_classes").map { it.asJsonObject }
                .map { it to now.plusMinutes(it["starts_in_minutes"].asLong) }
                .filter { (_, date) -> !date.isBefore(now.minusHours(1)) }
                .sortedBy { it.second }.take(limit)
                .map { (lc, date) -> lc.deepCopy().apply { remove("starts_in_minutes"); addProperty("date", iso(date)) } })
        }
        throw ApiError(404, "not found")
    }

    private fun checkGoogle(b: JsonObject): String {
        val email = b.str("email").orEmpty().trim()
        // The token is checked only by an exact string match against a freshly issued one, whereas
        // Google tokens are verified by signature, audience and expiry.
        if (email.isEmpty() || b.str("token") != issueIdToken(email)) throw ApiError(400, "Invalid Google token")
        return email
    }

    private fun tokens(u: User) = JsonObject().apply {
        val access = "access-" + UUID.randomUUID(); val refresh = "refresh-" + UUID.randomUUID()
        accessTokens[access] = u
        addProperty("access", access); addProperty("refresh", refresh)
    }

    private fun items(name: String): List<JsonElement> = catalogue.getAsJsonArray(name)?.map { it.deepCopy() } ?: emptyList()
    private fun courses() = catalogue.getAsJsonArray("courses").map { it.asJsonObject }
    private fun course(id: String, missingCode: Int) =
        courses().firstOrNull { it.str("id") == id.trim() } ?: throw ApiError(missingCode, "Course not found")
    private fun classes(c: JsonObject) = c.getAsJsonArray("classes")?.map { it.asJsonObject.deepCopy() } ?: emptyList()
    private fun purchased(u: User?, c: JsonObject) =
        u != null && enrollments.any { it.first == u.id && it.second["course"].asInt == c["id"].asInt }

    private fun courseJson(c: JsonObject, u: User?) = c.deepCopy().apply {
        remove("classes")
        addProperty("number_of_classes", classes(c).count { it.str("type") == "pre_recorded" })
        addProperty("purchased", purchased(u, c))
    }

    companion object {
        const val BUCKET = "learnstroke-media"
        private const val SIGNIN_KEY = "learnstroke-signin-stand-in"

        fun now(): String = iso(OffsetDateTime.now(ZoneOffset.UTC))
        fun iso(t: OffsetDateTime): String = t.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        private fun loadCatalogue(file: File): JsonObject {
            val text = if (file.isFile) file.readText() else
                listOf("stubs/backend/data/catalogue.json", "catalogue.json").firstNotNullOfOrNull {
                    BackendStub::class.java.classLoader.getResource(it)?.readText()
                } ?: throw IllegalStateException("catalogue not found: ${file.absolutePath} (nor on the classpath)")
            return JsonParser.parseString(text).asJsonObject // lenient: the leading // comment line is allowed
        }
    }
}

internal fun JsonObject.str(key: String): String? =
    get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
