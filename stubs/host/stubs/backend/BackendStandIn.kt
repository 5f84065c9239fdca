// Stand-in for the travel backend (token endpoint, trips, profile, approvals), which cannot be had
// here: a small HTTP server on 127.0.0.1 over the users, trips and approvals seeded in seed.json.
// It checks passwords, authorization codes and tokens, returns each user's own data, changes state
// on approve and refuse, answers errors with the app's error body ({"errorType", "message"}) and
// can be told to block the app version (kill switch).
package stubs.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BackendStandIn(port: Int = 0) {

    private class Session(val username: String, val expiresAt: Long)

    private class Failure(val status: Int, val errorType: String, message: String) : Exception(message)

    private val json = ObjectMapper()
    private val seed = json.readTree(BackendStandIn::class.java.getResource("seed.json"))
    private val users: Map<String, JsonNode> = seed["users"].associateBy { it["username"].textValue() }
    private val approvals: MutableList<ObjectNode> = seed["approvals"].map { it.deepCopy<ObjectNode>() }.toMutableList()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Lifetime of the tokens it issues, in seconds. */
    @Volatile var tokenLifetimeSeconds = 3600L
    @Volatile private var killSwitch: ObjectNode? = null
    /** The comments sent with each refusal, by approval id. */
    val refusals = ConcurrentHashMap<String, String>()

    init {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    /** The address that stands for every base URL of the app. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    /** From now on every call answers that this app version is blocked. */
    fun blockAppVersion(message: String, url: String?) {
        killSwitch = json.createObjectNode().put("errorType", "KILL_SWITCH").put("message", message).put("url", url)
    }

    /** Ends every session and refresh token, as when the server restarts. */
    fun revokeSessions() {
        sessions.clear()
        refreshTokens.clear()
    }

    /** The approvals still waiting for [approver]. */
    fun pendingApprovals(approver: String): List<ObjectNode> = synchronized(approvals) {
        approvals.filter { it["approver"].textValue() == approver }
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            killSwitch?.let { throw Failure(426, "KILL_SWITCH", "") }
            200 to route(exchange)
        } catch (failure: Failure) {
            failure.status to (killSwitch.takeIf { failure.status == 426 }
                ?: json.createObjectNode().put("errorType", failure.errorType).put("message", failure.message))
        }
        val bytes = json.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): JsonNode {
        val path = exchange.requestURI.path
        val params = parse(exchange.requestURI.rawQuery) +
            if (exchange.requestMethod == "POST" && exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true)
                parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) else emptyMap()
        return when {
            path.endsWith("cas/oidc/token") -> token(params)
            path.endsWith("cas/sso/tenant") -> authorizationCode(params["email"])
            path.endsWith("trips/all") -> json.createObjectNode().also {
                it.set<JsonNode>("trips", user(exchange)["trips"])
                it.put("corruptedTripsCount", 0)
            }
            path.endsWith("user/infos") -> user(exchange)["profile"]
            path.endsWith("approvals") -> approvalList(user(exchange))
            Regex(".*approvals/([^/]+)/(approve|refuse)").matches(path) -> {
                val (id, action) = Regex(".*approvals/([^/]+)/(approve|refuse)").find(path)!!.destructured
                decide(user(exchange), id, if (action == "refuse") json.readTree(exchange.requestBody)?.get("comment")?.textValue() ?: "" else null)
            }
            else -> throw Failure(404, "NOT_FOUND", "no such call: $path")
        }
    }

    private fun token(params: Map<String, String>): JsonNode {
        if (params["client_id"].isNullOrEmpty()) throw Failure(401, "INVALID_CLIENT", "no client id")
        val username = when (params["grant_type"]) {
            "password" -> params["username"].takeIf { users[it]?.get("password")?.textValue() == params["password"] && !params["password"].isNullOrEmpty() }
                ?: throw Failure(400, "INVALID_CREDENTIALS", "wrong username or password")
            "authorization_code" -> codes.remove(params["code"]) ?: throw Failure(400, "INVALID_GRANT", "unknown code")
            "refresh_token" -> refreshTokens.remove(params["refresh_token"]) ?: throw Failure(400, "INVALID_GRANT", "unknown refresh token")
            else -> throw Failure(400, "UNSUPPORTED_GRANT_TYPE", "grant type ${params["grant_type"]}")
        }
        val idToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        sessions[idToken] = Session(username, System.currentTimeMillis() + tokenLifetimeSeconds * 1000)
        refreshTokens[refreshToken] = username
        return json.createObjectNode().put("access_token", idToken).put("id_token", idToken).put("token_type", "Bearer")
            .put("expires_in", tokenLifetimeSeconds).put("refresh_token", refreshToken)
    }

    /** What the company sign-in page answers: a code for a known SSO e-mail, else an error type. */
    private fun authorizationCode(email: String?): JsonNode {
        val user = users.values.firstOrNull { it["ssoEmail"]?.textValue() == email && email != null }
            ?: throw Failure(404, "CONFIGURATION_NOT_FOUND", "no company sign-in for $email")
        val code = UUID.randomUUID().toString()
        codes[code] = user["username"].textValue()
        return json.createObjectNode().put("code", code)
    }

    private fun user(exchange: HttpExchange): JsonNode {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val session = token?.let { sessions[it] } ?: throw Failure(401, "INVALID_TOKEN", "missing or unknown token")
        if (session.expiresAt <= System.currentTimeMillis()) throw Failure(401, "INVALID_TOKEN", "expired token")
        return users.getValue(session.username)
    }

    private fun approvalList(user: JsonNode): JsonNode {
        if (user["profile"]["approver"]?.booleanValue() != true) throw Failure(403, "ACCESS_DENIED", "not an approver")
        val pending = pendingApprovals(user["username"].textValue())
        return json.createObjectNode().put("numberOfApprovals", pending.size)
            .also { it.putArray("listOfApprovals").addAll(pending) }
    }

    private fun decide(user: JsonNode, id: String, refusal: String?): JsonNode = synchronized(approvals) {
        val approval = pendingApprovals(user["username"].textValue()).firstOrNull { it["id"].textValue() == id }
            ?: throw Failure(404, "NOT_FOUND", "no pending approval $id")
        if (approval["configurationError"]?.booleanValue() == true) throw Failure(422, "UNPROCESSABLE_ENTITY", "approval $id cannot be handled")
        approvals.remove(approval)
        refusal?.let { refusals[id] = it }
        approval.put("approved", refusal == null)
    }

    private fun parse(query: String?): Map<String, String> =
        query?.split("&")?.filter { it.isNotEmpty() }?.associate {
            val (key, value) = (it.split("=", limit = 2) + "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        } ?: emptyMap()
}
