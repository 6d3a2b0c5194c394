/*
 * Starts a local HTTP server that answers every path with the same HTML page, points the
 * backend.url system property at it, runs twelve load tasks directly and checks that each listener
 * received exactly one error call, in task order. Each listener is a dynamic proxy that appends
 * the names of invoked methods to the shared calls list. The property is restored afterwards, so
 * later tests see their previous backend.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 200 reply that is not JSON, such as a proxy's error page, reaches each list's load task as
 * its error callback, on the worker thread that runs the task.
 */
@RunWith(RobolectricTestRunner.class)
public class NonJsonReplyTest {

    private HttpServer server;
    private String previousBackend;
    /**
     * Shared by every proxy; JUnit creates a new test instance per test, so the list starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void serveAnErrorPage() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            // Status 200 with a proper body length, so only the body's content differs from a
            // normal reply.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        // Saved so that restoreBackend can put back the old value, or remove the property if there
        // was none.
        previousBackend = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void restoreBackend() {
        // stop(0) closes the server at once without waiting for open exchanges.
        server.stop(0);
        if (previousBackend == null) {
            System.clearProperty("backend.url");
        } else {
            System.setProperty("backend.url", previousBackend);
        }
    }

    @Test
    public void everyListReportsAnError() {
        BigBuyPresenter bigBuy = new BigBuyPresenter();
        bigBuy.setListener(callback(BigBuyCallback.class));
        // run() is called directly, so each task runs on the test thread and its callback is
        // recorded before the next task starts.
        new BigBuyRequestTask(bigBuy).run();
        BuyLoader smallBuy = new BuyLoader();
        smallBuy.setListener(callback(BuyListener.class));
        new BuyLoadTask(smallBuy, 0, 10).run();
        BuyPresenter product = new BuyPresenter();
        product.setListener(callback(BuyCallback.class));
        new BuyRequestTask(product, "p1").run();
        CollegePresenter college = new CollegePresenter();
        college.setListener(callback(CollegeCallback.class));
        new CollegeRequestTask(college, 0, 10, 0, "B2B").run();
        CompanyDetailPresenter companyDetail = new CompanyDetailPresenter();
        companyDetail.setListener(callback(CompanyDetailCallback.class));
        new CompanyDetailRequestTask(companyDetail, "a3f9c2e1").run();
        CompanyPresenter company = new CompanyPresenter();
        company.setListener(callback(CompanyCallback.class));
        new CompanyRequestTask(company, "a3f9c2e1").run();
        DemandPresenter demand = new DemandPresenter();
        demand.setListener(callback(DemandCallback.class));
        new DemandLoadTask(demand, 0, 10).run();
        MyOfferPresenter offers = new MyOfferPresenter();
        offers.setListener(callback(MyOfferCallback.class));
        new MyOfferLoadTask(offers, 0, 10).run();
        PotentialPresenter potential = new PotentialPresenter();
        potential.setListener(callback(PotentialCallback.class));
        new PotentialLoadTask(potential, 0, 10).run();
        RecommendPresenter recommend = new RecommendPresenter();
        recommend.setListener(callback(RecommendCallback.class));
        new RecommendLoadTask(recommend).run();
        SearchPresenter search = new SearchPresenter();
        search.setListener(callback(SearchCallback.class));
        new SearchLoadTask(search, 0, 10, "home").run();
        VideoLoader videos = new VideoLoader();
        videos.setListener(callback(VideoListener.class));
        new VideoListTask(videos, 0, 10).run();

        // One entry per task in run order; the BuyListener and VideoListener failures are named
        // onFailure, the others onError, and any extra call such as a success would lengthen the
        // list.
        assertEquals(Arrays.asList("onError", "onFailure", "onError", "onError", "onError", "onError",
                "onError", "onError", "onError", "onError", "onError", "onFailure"), calls);
    }

    /**
     * A listener of the given type that records the name of each method called on it.
     */
    private <T> T callback(Class<T> type) {
        // Every call returns null, which suits listener methods returning void or an object; a
        // method with a primitive return type would fail on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        }));
    }
}
