// Stand-in for the app's backend (and S3), used by tests and the local start: S3, payment gateway, media files and main().
@file:JvmName("BackendStubMain")
package com.learn.learnstroke.stubs.backend

import com.sun.net.httpserver.HttpExchange
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

internal fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String?, headers: Map<String, String> = emptyMap()) {
    type?.let { ex.responseHeaders.set("Content-Type", it) }
    headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
    if (body.isEmpty() || ex.requestMethod.equals("HEAD", true) || code == 204) {
        ex.sendResponseHeaders(code, -1)
    } else {
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}

internal fun parseForm(s: String?): Map<String, String> =
    s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

// ---- S3 (virtual-hosted <bucket>.s3.amazonaws.com/<key>, or path-style s3.amazonaws.com/<bucket>/<key>) ----

internal class S3Store {
    private val objects = ConcurrentHashMap<String, ByteArray>()
    private val public = ConcurrentHashMap.newKeySet<String>()

    fun get(key: String) = objects[key.trimStart('/')]
    fun isPublic(key: String) = key.trimStart('/') in public

    /**
     * No Authorization header or signature is ever checked here, so every request is served,
     * whereas S3 rejects writes that lack a valid signature.
     */
    fun handle(ex: HttpExchange, host: String) {
        val path = ex.requestURI.path.trimStart('/')
        val key = if (host.contains(".s3")) path else path.substringAfter('/', "") // path-style: drop the bucket
        val acl = ex.requestURI.rawQuery.orEmpty().split('&').any { it == "acl" || it.startsWith("acl=") }
        val cannedAcl = ex.requestHeaders.getFirst("x-amz-acl")
        when (ex.requestMethod.uppercase()) {
            "PUT" -> {
                val body = ex.requestBody.readBytes()
                if (!acl) objects[key] = decodeBody(ex, body)
                when {
                    cannedAcl != null -> if (cannedAcl.startsWith("public-read")) public += key else public -= key
                    // An ACL body counts as public whenever it contains both "AllUsers" and "READ"
                    // anywhere. S3 instead parses the grant XML.
                    acl -> if (String(body).let { it.contains("AllUsers") && it.contains("READ") }) public += key else public -= key
                }
                val etag = if (acl) emptyMap() else mapOf("ETag" to "\"" + md5Hex(objects[key]!!) + "\"")
                send(ex, 200, ByteArray(0), null, etag)
            }
            "GET", "HEAD" -> when {
                // The GET Content-Type is sniffed from the bytes (PNG, JPEG, else octet-stream),
                // while S3 returns the Content-Type stored at upload.
                objects[key] == null -> send(ex, 404, xmlError("NoSuchKey", key), "application/xml")
                acl -> send(ex, 200, aclXml(key in public).toByteArray(), "application/xml")
                else -> objects[key]!!.let { send(ex, 200, it, imageType(it), mapOf("ETag" to "\"" + md5Hex(it) + "\"")) }
            }
            "DELETE" -> { objects.remove(key); public -= key; send(ex, 204, ByteArray(0), null) }
            else -> send(ex, 405, xmlError("MethodNotAllowed", key), "application/xml")
        }
    }

    private fun decodeBody(ex: HttpExchange, body: ByteArray): ByteArray {
        val h = ex.requestHeaders
        val chunked = h.getFirst("Content-Encoding").orEmpty().contains("aws-chunked") ||
            h.getFirst("x-amz-content-sha256").orEmpty().startsWith("STREAMING-")
        if (!chunked) return body
        val out = ByteArrayOutputStream()
        var i = 0
        // Chunk-signature values are skipped without checking, while S3 verifies each chunk's
        // signature in aws-chunked uploads.
        while (i < body.size) { // "<hex-size>;chunk-signature=...\r\n<data>\r\n" ... until size 0
            var eol = i
            while (eol + 1 < body.size && !(body[eol] == '\r'.code.toByte() && body[eol + 1] == '\n'.code.toByte())) eol++
            val size = String(body, i, eol - i, Charsets.US_ASCII).substringBefore(';').trim().toIntOrNull(16) ?: break
            i = eol + 2
            if (size == 0) break
            out.write(body, i, minOf(size, body.size - i)); i += size + 2
        }
        val data = out.toByteArray()
        val declared = h.getFirst("x-amz-decoded-content-length")?.toIntOrNull()
        return if (declared != null && declared < data.size) data.copyOf(declared) else data
    }

    private fun aclXml(isPublic: Boolean): String {
        val xsi = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
        val owner = "<ID>$OWNER_ID</ID><DisplayName>learnstroke</DisplayName>"
        val read = if (!isPublic) "" else "<Grant><Grantee $xsi xsi:type=\"Group\"><URI>http://acs.amazonaws.com/groups/global/AllUsers</URI></Grantee><Permission>READ</Permission></Grant>"
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<AccessControlPolicy xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">" +
            "<Owner>$owner</Owner><AccessControlList>" +
            "<Grant><Grantee $xsi xsi:type=\"CanonicalUser\">$owner</Grantee><Permission>FULL_CONTROL</Permission></Grant>" +
            "$read</AccessControlList></AccessControlPolicy>"
    }

    private fun xmlError(code: String, key: String) =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$code</Message><Key>$key</Key><RequestId>standin</RequestId></Error>".toByteArray()

    companion object {
        const val OWNER_ID = "75aa57f09aa0c8caeab4f8c24e99d10f8e7faeebf76c078efc7c6caea54ba06a"
        fun isS3Host(host: String) = host.endsWith(".amazonaws.com") && (host.startsWith("s3") || host.contains(".s3"))
        fun md5Hex(b: ByteArray) = MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }
        fun imageType(b: ByteArray) = when {
            b.size > 3 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() -> "image/png"
            b.size > 2 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "image/jpeg"
            else -> "application/octet-stream"
        }
    }
}

// ---- Payment gateway (pay.example) ----

private val paySeq = AtomicLong(310000000000L)

internal fun handlePayment(ex: HttpExchange, stub: BackendStub) {
    val path = ex.requestURI.path
    when {
        path.endsWith("/ccavRequestHandler.php") && ex.requestMethod.equals("POST", true) -> {
            val form = parseForm(ex.requestBody.readBytes().toString(Charsets.UTF_8))
            fun safe(v: String?) = v.orEmpty().replace(Regex("[&=]"), "")
            val n = paySeq.incrementAndGet()
            val payload = "order_id=${safe(form["order_id"])}&tracking_id=$n&bank_ref_no=BRN$n" +
                "&order_status=${if (stub.gatewayPaid) "Success" else "Failure"}&payment_mode=Net Banking&amount=${safe(form["amount"])}"
            val location = "https://pay.example/app/cc/redirect.php?data=" + URLEncoder.encode(payload, "UTF-8")
            send(ex, 302, ByteArray(0), "text/html", mapOf("Location" to location))
        }
        path.endsWith("/redirect.php") -> {
            ex.requestBody.readBytes()
            send(ex, 200, "<html><body>ok</body></html>".toByteArray(), "text/html; charset=utf-8")
        }
        else -> send(ex, 404, "not found".toByteArray(), "text/plain")
    }
}

// ---- Media files named by the catalogue: https://app.example/media/<name> ----

internal fun handleMedia(ex: HttpExchange) {
    val name = ex.requestURI.path.removePrefix("/media/")
    val ext = name.substringAfterLast('.', "").lowercase()
    if (name.isEmpty() || name.contains('/') || ext.isEmpty()) return send(ex, 404, "not found".toByteArray(), "text/plain")
    val title = name.substringBeforeLast('.')
    when (ext) {
        "png", "jpg", "jpeg" -> send(ex, 200, image(name, if (ext == "png") "png" else "jpg"), if (ext == "png") "image/png" else "image/jpeg")
        "pdf" -> send(ex, 200, pdf(title), "application/pdf")
        "html" -> send(ex, 200, "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1></body></html>".toByteArray(), "text/html; charset=utf-8")
        "mp4" -> send(ex, 200, ByteArray(4096) { (it % 251).toByte() }, "video/mp4")
        else -> send(ex, 200, "stand-in file $name".toByteArray(), "application/octet-stream")
    }
}

private fun image(name: String, format: String): ByteArray {
    val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color(name.hashCode() and 0xFFFFFF)
    g.fillRect(0, 0, 64, 64)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(img, format, it) }.toByteArray()
}

private fun pdf(title: String): ByteArray {
    val text = title.filter { it.code in 32..126 && it !in "()\\" }
    val content = "BT /F1 18 Tf 72 720 Td ($text) Tj ET"
    val objs = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val sb = StringBuilder("%PDF-1.4\n")
    val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = sb.length
    sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
    sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return sb.toString().toByteArray(Charsets.US_ASCII)
}

// ---- Local start ----

/** Starts the stand-in on args[0] (default 8443). HTTPS with -Dstub.keystore=<p12> -Dstub.keystore.password=..., else plain HTTP. */
fun main(args: Array<String>) {
    System.setProperty("java.awt.headless", "true")
    val port = args.getOrNull(0)?.toIntOrNull() ?: 8443
    val ks = System.getProperty("stub.keystore")
    val ssl = ks?.let { path ->
        val pass = System.getProperty("stub.keystore.password", "").toCharArray()
        val store = KeyStore.getInstance("PKCS12").apply { File(path).inputStream().use { load(it, pass) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, pass) }
        SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }
    val catalogue = args.getOrNull(1)?.let(::File) ?: File("stubs/backend/data/catalogue.json")
    val bound = BackendStub(catalogue).start(port, ssl)
    println("backend stand-in listening on ${if (ssl != null) "https" else "http"}://127.0.0.1:$bound" +
        if (ssl == null) " (no -Dstub.keystore given: plain HTTP)" else "")
    Thread.currentThread().join()
}
