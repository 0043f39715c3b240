/*
 * Robolectric tests that run the network layer against a MockWebServer and check local storage and
 * parcel helpers. Callbacks push each result or exception into a blocking queue that next polls
 * for up to 10 seconds, turning asynchronous calls into sequential checks. service builds a fresh
 * layer each time, with settings scoped "api" and a configurer adding an X-Listener header, and
 * the server is shut down after every test.
 */
package app.remote;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.*;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o0.ResponseData;
import bolts.Task;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Holds ResponseData on success and the Exception on failure, so tests cast or
     * instanceof-check what next returns.
     */
    private final LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private final n0.ResponseCallback<ResponseData> callback = new n0.ResponseCallback<ResponseData>() {
        public void success(ResponseData data) { results.add(data); }
        public void failure(Exception e) { results.add(e); }
    };
    private final Map<String, String> header = Collections.singletonMap("X-Test", "1");

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    private q0.NetworkLayer service() {
        // The configurer's interceptor sets X-Listener: last on every request, which the first
        // test checks arrives at the server.
        return new ApiServiceProvider(context, new ScopedSettings(new Settings(context), "api", null),
                b -> b.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Listener", "last").build()))).getService();
    }

    private Object next() throws InterruptedException {
        // Gives null after 10 seconds with nothing queued, so a lost callback fails the test at
        // its first field access instead of hanging it.
        return results.poll(10, TimeUnit.SECONDS);
    }

    private static <T> T wait(Task<T> task) throws InterruptedException {
        task.waitForCompletion();
        // Null for a faulted task, so callers read getError for the cause.
        return task.isFaulted() ? null : task.getResult();
    }

    @Test
    public void eachRequestKindReachesServerAndCallback() throws Exception {
        String url = server.url("/p").toString();
        q0.NetworkLayer service = service();
        // The five call kinds in order; each pairs with the expected method, path and body at the
        // same index.
        Runnable[] calls = {
                () -> service.executeWithoutTag(url, header, callback),
                () -> service.executeWithTag(url, "tag", header, callback),
                () -> service.executeQuery(url, "a=b", header, callback),
                () -> service.executeBody(url, "{\"k\":1}", header, callback),
                () -> service.executePayload(url, "payload", header, callback)};
        // GET bodies are empty, hence the trailing space; executePayload posts its tag as the
        // body.
        String[] expected = {"GET /p ", "GET /p ", "GET /p?a=b ", "POST /p {\"k\":1}", "POST /p payload"};
        for (int i = 0; i < 5; i++) {
            // One response is queued before each call, so the i-th call gets code 201 and body r0
            // through r4.
            server.enqueue(new MockResponse().setResponseCode(201).setBody("r" + i));
            calls[i].run();
            ResponseData data = (ResponseData) next();
            assertEquals(201, data.httpCode);
            assertEquals("r" + i, data.body);
            okhttp3.mockwebserver.RecordedRequest request = server.takeRequest();
            // For i equal to 2 this is "GET /p?a=b " with an empty body.
            assertEquals(expected[i], request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
            assertEquals("1", request.getHeader("X-Test"));
            assertEquals("last", request.getHeader("X-Listener"));
        }
    }

    @Test
    public void notModifiedAnswerGivesStoredBody() throws Exception {
        // The first response carries ETag "v1" and MockResponse's default code 200, so its body
        // gets stored.
        server.enqueue(new MockResponse().setHeader("ETag", "\"v1\"").setBody("cached"));
        server.enqueue(new MockResponse().setResponseCode(304));
        q0.NetworkLayer service = service();
        service.executeWithoutTag(server.url("/c").toString(), header, callback);
        assertEquals("cached", ((ResponseData) next()).body);
        // The second request should carry If-None-Match and have the 304 turned into a 200 with
        // the stored body.
        service.executeWithoutTag(server.url("/c").toString(), header, callback);
        ResponseData data = (ResponseData) next();
        assertEquals(200, data.httpCode);
        assertEquals("cached", data.body);
        // Skips the first recorded request so the header check hits the second.
        server.takeRequest();
        assertEquals("\"v1\"", server.takeRequest().getHeader("If-None-Match"));
    }

    @Test
    public void reloadClosesOldCacheAndBuildsNewClient() throws Exception {
        ApiServiceProvider.ReloadableClient service = (ApiServiceProvider.ReloadableClient) service();
        // Reads the current client and layer before reset so they can be compared afterwards.
        ApiServiceProvider.ConfiguredHttpClient old = service.clientTask.getResult();
        q0.NetworkLayer oldLayer = service.serviceTask.getResult();
        service.reset();
        // reset should close the old cache and replace the layer, and the new layer must still
        // serve requests.
        assertTrue(old.cache.closed);
        assertNotSame(oldLayer, service.serviceTask.getResult());
        server.enqueue(new MockResponse().setBody("after"));
        service.executeWithoutTag(server.url("/").toString(), header, callback);
        assertEquals("after", ((ResponseData) next()).body);
    }

    @Test
    public void refusedConnectionReachesFailure() throws Exception {
        // Starting then shutting down the server gives a URL whose port refuses connections.
        server.start();
        String url = server.url("/").toString();
        server.shutdown();
        service().executeWithoutTag(url, header, callback);
        // A refused connection should reach failure as an IOException, and the download task
        // should fault with one too.
        assertTrue(next() instanceof IOException);
        Task<File> download = new FileDownloader().fetch(url);
        assertNull(wait(download));
        assertTrue(download.getError() instanceof IOException);
    }

    @Test
    public void downloadGivesBodyOrFails() throws Exception {
        server.enqueue(new MockResponse().setBody("file body"));
        // The second fetch of the same path gets this 404, which should fault with
        // DownloadFailedException.
        server.enqueue(new MockResponse().setResponseCode(404));
        File file = wait(new FileDownloader().fetch(server.url("/f").toString()));
        assertEquals("file body", new String(Files.readAllBytes(file.toPath())));
        Task<File> missing = new FileDownloader().fetch(server.url("/f").toString());
        assertNull(wait(missing));
        assertTrue(missing.getError() instanceof DownloadFailedException);
    }

    @Test
    public void cnlSaveLoadClear() throws Exception {
        File dir = Files.createTempDirectory("cnl").toFile();
        CnlRepository repository = new CnlRepositoryImpl(new t1.FileContentReader(), new AppConfig(dir));
        // A carrier with nothing saved should load as an empty list.
        assertTrue(repository.load("c1").isEmpty());
        repository.save("c1", Collections.singletonList(new CnlConfig("wifi", Arrays.asList("home"), Collections.emptyList(), "enable", null)));
        CnlConfig loaded = repository.load("c1").get(0);
        assertEquals(Arrays.asList("home"), loaded.getSsids());
        assertEquals("enable", loaded.getAction());
        // Reads the c1_cnl file directly to check the saved JSON holds an ssid key with the list.
        assertTrue(new t1.FileContentReader().read(new File(new CarrierFile(new AppConfig(dir), "c1", "cnl").getPath())).contains("\"ssid\":[\"home\"]"));
        repository.clear("c1");
        assertTrue(repository.load("c1").isEmpty());
    }

    @Test
    public void isWildcardOnlyForEmptyLists() {
        List<String> none = Collections.emptyList();
        // Expects a wildcard for an empty first list with a second list holding only an empty
        // string, and none when either list has a real entry.
        assertTrue(new CnlConfig("t", none, Arrays.asList(""), "a", null).isWildcard());
        assertFalse(new CnlConfig("t", Arrays.asList("", "x"), none, "a", null).isWildcard());
        assertFalse(new CnlConfig("t", none, Arrays.asList("b"), "a", null).isWildcard());
    }

    @Test
    public void mergeJoinsPartsAfterNewlines() throws Exception {
        File a = File.createTempFile("part", ".txt");
        File b = File.createTempFile("part", ".txt");
        Files.write(a.toPath(), "one".getBytes());
        Files.write(b.toPath(), "two".getBytes());
        // The null entry should be skipped, and a newline should precede each part, giving
        // "\none\ntwo".
        File merged = FileUtils.mergeFiles(".txt", Arrays.asList(a, null, b));
        assertEquals("\none\ntwo", new String(Files.readAllBytes(merged.toPath())));
        // A part that does not exist should make the merge throw IOException.
        assertThrows(IOException.class, () -> FileUtils.mergeFiles(".txt", Arrays.asList(a, new File(a + ".gone"))));
    }

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds so createFromParcel reads from the start of what was just written.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void parcelsRoundTrip() {
        KeyValuePair pair = roundTrip(new KeyValuePair("k", "v"), KeyValuePair.CREATOR);
        assertEquals("k=v", pair.getKey() + "=" + pair.getValue());
        assertEquals("data", roundTrip(new PayloadParcel(new y2.Payload("data")), PayloadParcel.CREATOR).getPayload().value);
        // EmptyParcelable has nothing to compare, so only a non-null result is checked.
        assertNotNull(roundTrip(new EmptyParcelable(), EmptyParcelable.CREATOR));
    }

    @Test
    public void remoteConfigLoaderFactory() {
        RemoteConfigLoaderFactory factory = new RemoteConfigLoaderFactory(context, new Settings(context), new Gson(),
                new AppConfig(context.getFilesDir()), new RemoteStore());
        // Null or empty params should give no loader.
        assertNull(factory.create(null));
        assertNull(factory.create(new HashMap<>()));
        ClientInfo client = new ClientInfo("carrier");
        ApiBackend given = BackendFactory.create(context, client, "1", t1.DeviceInfo.from(context),
                new ScopedSettings(new Settings(context), "s", null), Runnable::run);
        Map<String, Object> params = new HashMap<>();
        params.put("client", client);
        params.put("backend", given);
        // With a backend in params the factory should use that exact object.
        assertSame(given, factory.create(params).backendConfigProvider.backend);
        NetworkInfoManager network = new NetworkInfoManager();
        // Registers the network source and device id source in the process-wide registry before
        // the create that has no backend to reuse.
        d1.DependencyRegistry.getInstance().register(NetworkInfoManager.class, network);
        d1.DependencyRegistry.getInstance().register(SdkInfoSource.class, new SdkInfoSource(new SdkInfo("device")));
        params.remove("backend");
        RemoteConfigLoader loader = factory.create(params);
        // The built backend must carry the client from params, and the repository the registered
        // network source.
        assertSame(client, loader.backendConfigProvider.backend.clientInfo);
        assertSame(network, loader.repository.networkInfoManager);
        assertEquals("carrier", loader.carrierId);
        assertEquals("carrier", loader.repository.carrierId);
    }
}
