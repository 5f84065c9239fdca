/*
 * Checks how HTTP answers and failures become ApiResponse values. A local HTTP server answers the
 * user-info path with either a profile or a 401 error body, depending on the bearer token. A
 * Retrofit TripService built with CallAdapterFactory returns that answer as LiveData, which
 * fetchUserInfo drains by running the Robolectric main looper. The other tests call
 * ApiResponse.fromResponse and fromError directly, with hand-made responses and exceptions. They
 * also ask CallAdapterFactory which return types it adapts.
 */
package app.remote.result

import android.app.Application
import android.os.Looper
import app.remote.api.TripService
import com.sun.net.httpserver.HttpServer
import java.net.ConnectException
import java.net.InetSocketAddress
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Exists only to supply a LiveData<String> generic return type, which
 * factoryOnlyAdaptsLiveDataOfApiResponse reads by reflection.
 */
interface Wrong {
    fun call(): androidx.lifecycle.LiveData<String>
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiResponseTest {

    /**
     * Port 0 takes any free loopback port. The server starts with each test instance, and stop()
     * ends it after each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/infos") { exchange ->
            val ok = exchange.requestHeaders.getFirst("Authorization") == "Bearer good"
            val body = if (ok) """{"id":"u1","firstname":"Ada","approver":true}"""
                       else """{"errorType":"INVALID_TOKEN","message":"expired"}"""
            // The length counts characters, which equals the number of written bytes because both
            // bodies are ASCII.
            exchange.sendResponseHeaders(if (ok) 200 else 401, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun fetchUserInfo(token: String): ApiResponse<*>? {
        val client = okhttp3.OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/").client(client)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory())
            .build().create(TripService::class.java)
        val results = mutableListOf<ApiResponse<*>>()
        // Values arrive through the main looper, which Robolectric keeps paused. The loop
        // therefore idles it every 20 ms until a result lands or 10 seconds pass.
        service.fetchUserInfo().observeForever { results.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Null when nothing arrived in time, or when more than one value did.
        return results.singleOrNull()
    }

    @Test
    fun serviceCallsArriveAsApiResponses() {
        val success = fetchUserInfo("good") as ApiSuccessResponse<*>
        assertEquals("Ada", (success.body as com.selvidex.travel.remote.trip.model.UserProfileDto).firstName)

        val error = fetchUserInfo("bad") as ApiErrorResponse<*>
        assertEquals(401, error.statusCode)
        assertEquals("INVALID_TOKEN", error.errorResponse.errorType)
        assertEquals("expired", error.errorResponse.message)
    }

    @Test
    fun emptyAndUnreadableResponses() {
        assertTrue(ApiResponse.fromResponse(Response.success(204, "ignored")) is EmptyApiResponse)
        assertTrue(ApiResponse.fromResponse(Response.success<String>(null)) is EmptyApiResponse)

        // The body cannot be read as an error object, so the type falls back to UNKNOWN_ERROR
        // while the 502 status is kept.
        val garbled = ApiResponse.fromResponse<String>(
            Response.error(502, ResponseBody.create(MediaType.get("text/html"), "<html>"))) as ApiErrorResponse
        assertEquals(502, garbled.statusCode)
        assertEquals("UNKNOWN_ERROR", garbled.errorResponse.errorType)
    }

    @Test
    fun failuresWithoutResponse() {
        // With no HTTP response the status is 0. NO_INTERNET comes from the ConnectException
        // cause; a bare ConnectException with no cause gives UNKNOWN_ERROR instead.
        val offline = ApiResponse.fromError<String>(RuntimeException("down", ConnectException()))
        assertEquals(0, offline.statusCode)
        assertEquals("NO_INTERNET", offline.errorResponse.errorType)
        assertEquals("UNKNOWN_ERROR", ApiResponse.fromError<String>(ConnectException()).errorResponse.errorType)
    }

    @Test
    fun factoryOnlyAdaptsLiveDataOfApiResponse() {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val factory = CallAdapterFactory()
        // Null tells Retrofit that this factory declines a non-LiveData type. LiveData of anything
        // other than ApiResponse is instead rejected with IllegalArgumentException.
        assertNull(factory.get(String::class.java, emptyArray(), retrofit))
        val wrong = Wrong::class.java.getMethod("call").genericReturnType
        assertTrue(runCatching { factory.get(wrong, emptyArray(), retrofit) }.exceptionOrNull() is IllegalArgumentException)
    }
}
