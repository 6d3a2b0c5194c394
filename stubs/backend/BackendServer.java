package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;

/**
 * A stand-in for the app's backend, which cannot be had here. It is one small HTTP server on a free
 * loopback port; HttpClient sends every request to it when the system property "backend.url" is set,
 * keeping only path and query, so the hosts in the app's URLs do not matter. Every answer is computed
 * from its store: the companies, products, articles and videos loaded from store.json, plus what the
 * requests add in memory (users, codes, favorites, shop items, feedback, comments, uploads).
 * Nothing a request can send marks a user as paid; only a test's own call to setGrade does.
 *
 * Lists page by page (1-based, default 1) and page_size (default 10) and answer the true count.
 * Dates are ISO ("2024-03-01T09:30:00.000Z") unless noted. Image and media URLs are made from ids.
 * A body that is not the JSON object asked for, or a page that is not a number, answers 400.
 *
 * | Method         | Path                      | Query / body                                  | Answer (200 unless noted)                                    |
 * |----------------|---------------------------|-----------------------------------------------|--------------------------------------------------------------|
 * | GET            | /comp/search              | comp_name (substring, empty = all), page, page_size | {count, rows[{hashid, comp_name, comp_addr, comp_tel}]} |
 * | GET            | /comp                     | hashid                                        | CompanyBean (all company fields, demands[DemandBean]); 404   |
 * | GET            | /comp/contacts            | hashid                                        | {count, rows[{cont_name, cont_email, cont_post}]}; 404       |
 * | GET            | /comp/similar             | hashid, page, page_size                       | {count, row[SimilarBean]}: same main_industry, not itself; 404 |
 * | GET            | /recommend/comps          | -                                             | {count, rows[BigBuyBean]}: the big buyers                    |
 * | GET            | /recommend/comp/demands   | hashid                                        | CompanyBean with demands, as /comp; 404                      |
 * | GET            | /newcomer/recommend       | -                                             | {information[3 newest per category], video[newest per category]} |
 * | GET            | /newcomer/information     | category (B2B/B2C/AI; empty or 不限 = all), page, page_size | {count, rows[CollegeData]}, newest first        |
 * | GET            | /newcomer/video           | same (VideoLoader: no category = all videos)  | {count, rows[CollegeData]}, newest first                     |
 * | GET            | /demand/product           | product_id, login_id (optional)               | BuyResultBean; Demand_favorites = login_id's favorite; 404   |
 * | GET            | /demand/small             | page, page_size, user_id (optional)           | {count, rows[BuyResultBean]}: demands of the small buyers    |
 * | GET            | /demand/my_favorite       | page, page_size, user_id (none = empty list)  | {count, rows[DemandResultBean]}: user's favorites, newest first |
 * | POST           | /demand/favorite          | {user_id, product_id}                         | {favorite, favorite_count} (toggles); 401 no user; 404       |
 * | POST           | /demand/offer             | {product_id, user_id, form fields}            | {offer_count} (+1; the offer is kept with its time); 404     |
 * | GET            | /demand/my_offer          | user_id, page, page_size (none = empty list)  | {count, rows[DemandResultBean + thumbnail]}: user's offers, newest first; createdAt = sent |
 * | POST           | /users/requestcode        | {phone} (RegisterBean; "phone2" also read)    | {success} (a new 6-digit code for that phone)                |
 * | POST           | /users/verifycode         | {phone, code} ("phone2" also read)            | {success}: true if code is the phone's last code             |
 * | POST           | /users/signup             | {phone, password (sha256 hex), fromPlatform}  | {success:true}; 409 phone taken; 400 no phone/password       |
 * | POST           | /users/login              | {phone, password (sha256 hex)}                | LoginResultBean {token, user{userId, password, cellPhone, ...}}; 402 unknown phone; 401 wrong password |
 * | PUT            | /users/updatepwd          | {phone, password (sha256 hex)}                | {success:true}; 402 {success:false} unknown phone            |
 * | GET            | /users/info               | user_id                                       | UserInfoBean; 404 unknown user                               |
 * | POST or PUT    | /users/update             | UserInfoBean (userId required)                | {success:true} (fields merged); 404 unknown user             |
 * | GET            | /shop/list                | user_id, page, page_size                      | MyShopResultBean {count, rows[Row]}, newest first            |
 * | POST or PUT    | /shop/save                | ShopAddBean                                   | {success:true} (stored with status "0" = in review; same good_id replaces) |
 * | POST or PUT    | /shop/delete              | DeleteShopBean {userId, delproduct: "id1,id2"} | {success:true}                                              |
 * | POST           | /feedback                 | {content}                                     | {success:true}                                               |
 * | GET            | /payment/pay_info         | userId                                        | {grade, payDate, expire} (yyyyMMddHHmmss) if setGrade, else null |
 * | POST           | /payment/wxpay/app_order  | {userId, platform, grade: vip1/vip2/vip3}     | {outTradeNo, appid, partnerid, prepayid, package, packageValue, noncestr, timestamp, sign}; 400 bad grade |
 * | POST           | /payment/alipay/app_order | {userId, platform, grade: vip1/vip2/vip3}     | {outTradeNo, orderInfo} (the string for Alipay's PayTask); 400 bad grade |
 * | POST           | /                         | raw comment text (VideoDetailActivity)        | {success:true}                                               |
 * | PUT            | any other path            | bytes (OSS object upload)                     | empty, ETag header                                           |
 * | GET            | an uploaded path          | -                                             | the bytes                                                    |
 * | any other      |                           |                                               | 404                                                          |
 */
public class BackendServer {

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_PARTNER_ID = "1900000109";
    private static final String ALI_APP_ID = "2021000000000000";
    private static final String SIGN_KEY = "backend-stand-in-key";
    private static final List<String> GRADES = Arrays.asList("vip1", "vip2", "vip3");
    private static final String[] PRICES = {"998.00", "9800.00", "29800.00"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final ServerSocket server;

    private final JsonArray companies;
    private final JsonArray products;
    private final JsonArray articles;
    private final JsonArray videos;
    // Users by phone: {userId, phone, password, fromPlatform, createdAt, updatedAt}.
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    // Company info (UserInfoBean) by userId.
    private final Map<String, JsonObject> infos = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    // Demand_favorites entries: {id, user_id, product_id, createdAt, updatedAt}.
    private final List<JsonObject> favorites = new ArrayList<>();
    private int lastFavoriteId;
    private final List<JsonObject> shops = new ArrayList<>();
    private final Map<String, JsonObject> grades = new HashMap<>();
    private final List<String> feedbacks = new ArrayList<>();
    private final List<String> comments = new ArrayList<>();
    // Every offer received, in order: its JSON body (user_id, product_id, the form's fields) plus createdAt.
    private final List<JsonObject> offers = new ArrayList<>();
    private final Map<String, byte[]> objects = new HashMap<>();

    private BackendServer(JsonObject store, ServerSocket server) {
        this.companies = store.getAsJsonArray("companies");
        this.products = store.getAsJsonArray("products");
        this.articles = store.getAsJsonArray("articles");
        this.videos = store.getAsJsonArray("videos");
        this.server = server;
    }

    /**
     * Loads the store (system property "backend.store", else stubs/backend/store.json in the working
     * directory), binds 127.0.0.1 on a free port and starts serving.
     */
    public static BackendServer start() {
        String path = System.getProperty("backend.store", "stubs/backend/store.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            JsonObject store = new JsonParser().parse(reader).getAsJsonObject();
            ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            BackendServer backend = new BackendServer(store, socket);
            Thread acceptor = new Thread(backend::accept, "backend-stand-in");
            acceptor.setDaemon(true);
            acceptor.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * The billing hook: only a test's own call reaches it. The grade ("vip1".."vip3") is paid now
     * and expires a year ahead; null removes it.
     */
    public synchronized void setGrade(String userId, String grade) {
        if (grade == null) {
            grades.remove(userId);
            return;
        }
        LocalDateTime now = LocalDateTime.now();
        grades.put(userId, obj("grade", grade, "payDate", now.format(COMPACT), "expire", now.plusYears(1).format(COMPACT)));
    }

    /** The last offer sent for this product (its JSON body), or null; for tests only. */
    public synchronized JsonObject lastOffer(String productId) {
        for (int i = offers.size() - 1; i >= 0; i--) {
            if (productId.equals(str(offers.get(i), "product_id"))) {
                return offers.get(i);
            }
        }
        return null;
    }

    /** The code last made for this phone by users/requestcode, or null; for tests only. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /**
     * A plain HTTP/1.1 listener (one request per connection), so response headers keep the case
     * clients look them up by, e.g. the OSS SDK's "ETag".
     */
    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread worker = new Thread(() -> serve(socket), "backend-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            byte[] body = "chunked".equalsIgnoreCase(headers.get("transfer-encoding")) ? readChunked(in)
                    : readBytes(in, Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String target = request[1];
            int mark = target.indexOf('?');
            String path = mark < 0 ? target : target.substring(0, mark);
            Map<String, String> query = query(mark < 0 ? null : target.substring(mark + 1));
            Reply reply;
            try {
                synchronized (this) {
                    reply = route(request[0], path, query, body);
                }
            } catch (JsonParseException | IllegalStateException | NumberFormatException
                    | UnsupportedOperationException e) {
                reply = status(400, obj("error", "bad request"));
            }
            StringBuilder head = new StringBuilder("HTTP/1.1 " + reply.code + " " + (reply.code == 200 ? "OK" : "Error") + "\r\n");
            head.append("Content-Type: ").append(reply.type).append("\r\n");
            if (reply.etag != null) {
                head.append("ETag: ").append(reply.etag).append("\r\n");
            }
            head.append("Content-Length: ").append(reply.body.length).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = s.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(reply.body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away or sent something that is not HTTP: drop the connection
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(InputStream in, int length) throws IOException {
        byte[] bytes = in.readNBytes(length);
        if (bytes.length < length) {
            throw new IOException("body cut short");
        }
        return bytes;
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
            body.write(readBytes(in, size));
            readLine(in);
        }
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            // trailers are ignored
        }
        return body.toByteArray();
    }

    private Reply route(String method, String path, Map<String, String> q, byte[] raw) {
        switch (method + " " + path) {
            case "GET /comp/search": return compSearch(q.get("comp_name"), q);
            case "GET /comp":
            case "GET /recommend/comp/demands": return company(q.get("hashid"));
            case "GET /comp/contacts": return contacts(q.get("hashid"));
            case "GET /comp/similar": return similar(q.get("hashid"), q);
            case "GET /recommend/comps": return bigBuyers();
            case "GET /newcomer/recommend": return recommend();
            case "GET /newcomer/information": return college(articles, "http://news.example/college/%d.html", q);
            case "GET /newcomer/video": return college(videos, "http://video.example/college/%d.mp4", q);
            case "GET /demand/product": return product(q.get("product_id"), q.get("login_id"));
            case "GET /demand/small": return smallDemands(q);
            case "GET /demand/my_favorite": return myFavorites(q);
            case "POST /demand/favorite": return toggleFavorite(json(raw));
            case "POST /demand/offer": return offer(json(raw));
            case "GET /demand/my_offer": return myOffers(q);
            case "POST /users/requestcode": return requestCode(json(raw));
            case "POST /users/verifycode": return verifyCode(json(raw));
            case "POST /users/signup": return signup(json(raw));
            case "POST /users/login": return login(json(raw));
            case "PUT /users/updatepwd": return updatePassword(json(raw));
            case "GET /users/info": return userInfo(q.get("user_id"));
            case "POST /users/update":
            case "PUT /users/update": return updateUserInfo(json(raw));
            case "GET /shop/list": return shopList(q);
            case "POST /shop/save":
            case "PUT /shop/save": return shopSave(json(raw));
            case "POST /shop/delete":
            case "PUT /shop/delete": return shopDelete(json(raw));
            case "POST /feedback":
                feedbacks.add(str(json(raw), "content"));
                return ok(obj("success", true));
            case "GET /payment/pay_info": return payInfo(q.get("userId"));
            case "POST /payment/wxpay/app_order": return wxOrder(json(raw));
            case "POST /payment/alipay/app_order": return aliOrder(json(raw));
            case "POST /":
                comments.add(new String(raw, StandardCharsets.UTF_8));
                return ok(obj("success", true));
            default:
                break;
        }
        // Any PUT to a path not routed above is stored under that path, and the Authorization
        // header is never read. This is unlike Alibaba Cloud OSS, which rejects an upload whose
        // signature does not match.
        if (method.equals("PUT")) {
            objects.put(path, raw);
            Reply reply = new Reply(200, new byte[0], "application/xml");
            reply.etag = "\"" + md5(raw) + "\"";
            return reply;
        }
        if (method.equals("GET") && objects.containsKey(path)) {
            return new Reply(200, objects.get(path), "application/octet-stream");
        }
        return notFound();
    }

    // ---- companies ----

    private Reply compSearch(String name, Map<String, String> q) {
        String part = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : filter(companies, c -> str(c, "comp_name").toLowerCase(Locale.ROOT).contains(part))) {
            rows.add(pick(c, "hashid", "comp_name", "comp_addr", "comp_tel"));
        }
        return ok(page(rows, q, "rows"));
    }

    private Reply company(String hashid) {
        JsonObject c = findCompany(hashid);
        if (c == null) {
            return notFound();
        }
        JsonObject out = companyJson(c);
        JsonArray demands = new JsonArray();
        for (JsonObject p : filter(products, p -> hashid.equals(str(p, "hashid")))) {
            JsonObject d = pick(p, "product_id", "product_category", "product_name", "size", "color", "component",
                    "hashid", "createdAt");
            d.addProperty("thumbnail", demandThumbnail(str(p, "product_id")));
            d.addProperty("count", p.get("product_count").getAsInt() + str(p, "quantity_unit"));
            d.addProperty("updatedAt", updatedAt(p));
            demands.add(d);
        }
        out.add("demands", demands);
        return ok(out);
    }

    private Reply contacts(String hashid) {
        JsonObject c = findCompany(hashid);
        if (c == null) {
            return notFound();
        }
        JsonArray rows = c.getAsJsonArray("contacts");
        return ok(obj("count", rows.size(), "rows", rows));
    }

    private Reply similar(String hashid, Map<String, String> q) {
        JsonObject c = findCompany(hashid);
        if (c == null) {
            return notFound();
        }
        String industry = str(c, "main_industry");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject s : filter(companies, s -> s != c && industry.equals(str(s, "main_industry")))) {
            JsonObject row = pick(s, "hashid", "main_industry", "comp_addr", "comp_tel", "home_page", "employees_num",
                    "trade_style", "comp_sales", "comp_assets", "comp_intro", "comp_type", "year_found", "comp_no",
                    "comp_name");
            row.addProperty("photoPath", thumbnail(s));
            rows.add(row);
        }
        return ok(page(rows, q, "row"));
    }

    private Reply bigBuyers() {
        JsonArray rows = new JsonArray();
        for (JsonObject c : filter(companies, c -> c.get("big").getAsBoolean())) {
            rows.add(companyJson(c));
        }
        return ok(obj("count", rows.size(), "rows", rows));
    }

    private JsonObject companyJson(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.remove("big");
        out.remove("contacts");
        out.addProperty("comp_thumbnail", thumbnail(c));
        out.addProperty("updatedAt", str(c, "createdAt"));
        return out;
    }

    private JsonObject findCompany(String hashid) {
        List<JsonObject> found = filter(companies, c -> str(c, "hashid").equals(hashid));
        return found.isEmpty() ? null : found.get(0);
    }

    private static String thumbnail(JsonObject company) {
        return "http://img.example/comp/" + str(company, "hashid") + ".png";
    }

    // ---- college ----

    private Reply recommend() {
        return ok(obj("information", newestPerCategory(articles, "http://news.example/college/%d.html", 3),
                "video", newestPerCategory(videos, "http://video.example/college/%d.mp4", 1)));
    }

    private JsonArray newestPerCategory(JsonArray items, String url, int perCategory) {
        Map<String, Integer> taken = new HashMap<>();
        JsonArray out = new JsonArray();
        for (JsonObject item : newest(filter(items, i -> true))) {
            if (taken.merge(str(item, "category"), 1, Integer::sum) <= perCategory) {
                out.add(collegeJson(item, url));
            }
        }
        return out;
    }

    private Reply college(JsonArray items, String url, Map<String, String> q) {
        String category = q.get("category");
        boolean all = category == null || category.isEmpty() || category.equals("不限");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject item : newest(filter(items, i -> all || category.equals(str(i, "category"))))) {
            rows.add(collegeJson(item, url));
        }
        return ok(page(rows, q, "rows"));
    }

    private static JsonObject collegeJson(JsonObject item, String url) {
        JsonObject out = item.deepCopy();
        int id = item.get("id").getAsInt();
        out.addProperty("url", String.format(Locale.ROOT, url, id));
        out.addProperty("thumbnail", "http://img.example/college/" + id + ".jpg");
        out.addProperty("updatedAt", str(item, "createdAt"));
        return out;
    }

    // ---- demands ----

    private Reply product(String productId, String userId) {
        JsonObject p = findProduct(productId);
        return p == null ? notFound() : ok(productJson(p, userId));
    }

    private Reply smallDemands(Map<String, String> q) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject p : newest(filter(products, p -> !findCompany(str(p, "hashid")).get("big").getAsBoolean()))) {
            rows.add(productJson(p, q.get("user_id")));
        }
        return ok(page(rows, q, "rows"));
    }

    private Reply myFavorites(Map<String, String> q) {
        String userId = q.get("user_id");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject f : newestOfUser(favorites, userId)) {
            rows.add(productJson(findProduct(str(f, "product_id")), userId));
        }
        return ok(page(rows, q, "rows"));
    }

    private Reply toggleFavorite(JsonObject body) {
        String userId = str(body, "user_id");
        JsonObject p = findProduct(str(body, "product_id"));
        if (p == null) {
            return notFound();
        }
        if (empty(userId)) {
            return status(401, obj("error", "no user"));
        }
        JsonObject fav = findFavorite(userId, str(p, "product_id"));
        int count = p.get("favorite_count").getAsInt();
        if (fav != null) {
            favorites.remove(fav);
            count--;
        } else {
            String now = now();
            favorites.add(obj("id", ++lastFavoriteId, "user_id", userId, "product_id", str(p, "product_id"),
                    "createdAt", now, "updatedAt", now));
            count++;
        }
        p.addProperty("favorite_count", count);
        p.addProperty("updatedAt", now());
        return ok(obj("favorite", fav == null, "favorite_count", count));
    }

    private Reply offer(JsonObject body) {
        JsonObject p = findProduct(str(body, "product_id"));
        if (p == null) {
            return notFound();
        }
        int count = p.get("offer_count").getAsInt() + 1;
        p.addProperty("offer_count", count);
        String now = now();
        JsonObject sent = body.deepCopy();
        sent.addProperty("createdAt", now);
        offers.add(sent);
        p.addProperty("updatedAt", now);
        return ok(obj("offer_count", count));
    }

    private Reply myOffers(Map<String, String> q) {
        String userId = q.get("user_id");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject o : newestOfUser(offers, userId)) {
            JsonObject row = productJson(findProduct(str(o, "product_id")), userId);
            row.addProperty("thumbnail", demandThumbnail(str(o, "product_id")));
            row.addProperty("createdAt", str(o, "createdAt"));
            rows.add(row);
        }
        return ok(page(rows, q, "rows"));
    }

    /** A product as BuyResultBean / DemandResultBean; Demand_favorites holds userId's favorite of it. */
    private JsonObject productJson(JsonObject p, String userId) {
        JsonObject c = findCompany(str(p, "hashid"));
        JsonObject contact = c.getAsJsonArray("contacts").get(0).getAsJsonObject();
        JsonObject out = pick(p, "hashid", "product_id", "product_name", "product_category", "product_count",
                "quantity_unit", "payment_method", "shipment_condition", "content_desc", "offer_count",
                "favorite_count", "createdAt");
        out.addProperty("id", indexOf(products, p) + 1);
        out.addProperty("updatedAt", updatedAt(p));
        out.addProperty("comp_name", str(c, "comp_name"));
        out.addProperty("comp_tel", str(c, "comp_tel"));
        out.addProperty("comp_addr", str(c, "comp_addr"));
        out.addProperty("cont_name", str(contact, "cont_name"));
        out.addProperty("comp_email", str(contact, "cont_email"));
        JsonArray mine = new JsonArray();
        JsonObject fav = findFavorite(userId, str(p, "product_id"));
        if (fav != null) {
            mine.add(fav);
        }
        out.add("Demand_favorites", mine);
        return out;
    }

    private static String demandThumbnail(String productId) {
        return "http://img.example/demand/" + productId + ".jpg";
    }

    private JsonObject findProduct(String productId) {
        List<JsonObject> found = filter(products, p -> str(p, "product_id").equals(productId));
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject findFavorite(String userId, String productId) {
        for (JsonObject f : favorites) {
            if (str(f, "user_id").equals(userId) && str(f, "product_id").equals(productId)) {
                return f;
            }
        }
        return null;
    }

    private static String updatedAt(JsonObject item) {
        return item.has("updatedAt") ? str(item, "updatedAt") : str(item, "createdAt");
    }

    // ---- users ----

    private Reply requestCode(JsonObject body) {
        String phone = phoneOf(body);
        if (empty(phone)) {
            return ok(obj("success", false));
        }
        codes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        return ok(obj("success", true));
    }

    private Reply verifyCode(JsonObject body) {
        String code = codes.get(phoneOf(body));
        return ok(obj("success", code != null && code.equals(str(body, "code"))));
    }

    private Reply signup(JsonObject body) {
        String phone = str(body, "phone");
        String password = str(body, "password");
        if (empty(phone) || empty(password)) {
            return status(400, obj("error", "phone and password required"));
        }
        if (users.containsKey(phone)) {
            return status(409, obj("error", "phone taken"));
        }
        String now = now();
        String userId = randomHex(24);
        users.put(phone, obj("userId", userId, "phone", phone, "password", password,
                "fromPlatform", str(body, "fromPlatform"), "createdAt", now, "updatedAt", now));
        infos.put(userId, obj("userId", userId, "createdAt", now, "updatedAt", now));
        return ok(obj("success", true));
    }

    private Reply login(JsonObject body) {
        JsonObject user = users.get(str(body, "phone"));
        if (user == null) {
            return status(402, obj("error", "unknown phone"));
        }
        if (!str(user, "password").equals(str(body, "password"))) {
            return status(401, obj("error", "wrong password"));
        }
        JsonObject info = infos.get(str(user, "userId"));
        JsonObject out = pick(user, "userId", "password", "createdAt", "updatedAt");
        out.addProperty("cellPhone", str(user, "phone"));
        out.addProperty("industry", str(info, "industryCN"));
        out.addProperty("officePhone", str(info, "contactNumber"));
        for (String key : new String[]{"province", "city", "address", "contactName", "companyName", "email", "url"}) {
            out.addProperty(key, str(info, key));
        }
        return ok(obj("token", randomHex(32), "user", out));
    }

    private Reply updatePassword(JsonObject body) {
        JsonObject user = users.get(str(body, "phone"));
        if (user == null) {
            return status(402, obj("success", false));
        }
        user.addProperty("password", str(body, "password"));
        user.addProperty("updatedAt", now());
        return ok(obj("success", true));
    }

    private Reply userInfo(String userId) {
        JsonObject info = infos.get(userId);
        return info == null ? notFound() : ok(info);
    }

    private Reply updateUserInfo(JsonObject body) {
        JsonObject info = infos.get(str(body, "userId"));
        if (info == null) {
            return notFound();
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("createdAt")) {
                info.add(e.getKey(), e.getValue());
            }
        }
        info.addProperty("updatedAt", now());
        return ok(obj("success", true));
    }

    /** RegisterBean carries the phone of a code request in its third slot; either name is read. */
    private static String phoneOf(JsonObject body) {
        return empty(str(body, "phone")) ? str(body, "phone2") : str(body, "phone");
    }

    // ---- shop ----

    private Reply shopList(Map<String, String> q) {
        String userId = q.get("user_id");
        List<JsonElement> rows = new ArrayList<>();
        for (int i = shops.size() - 1; i >= 0; i--) {
            if (Objects.equals(str(shops.get(i), "userId"), userId)) {
                rows.add(shops.get(i));
            }
        }
        return ok(page(rows, q, "rows"));
    }

    private Reply shopSave(JsonObject body) {
        String now = now();
        JsonObject row = body.deepCopy();
        if (empty(str(row, "good_id"))) {
            row.addProperty("good_id", Instant.now().toEpochMilli() + "");
        }
        row.addProperty("status", "0");
        row.addProperty("createdAt", now);
        row.addProperty("updatedAt", now);
        shops.removeIf(s -> str(s, "good_id").equals(str(row, "good_id")) && Objects.equals(str(s, "userId"), str(row, "userId")));
        shops.add(row);
        return ok(obj("success", true));
    }

    private Reply shopDelete(JsonObject body) {
        String userId = str(body, "userId");
        List<String> ids = Arrays.asList(String.valueOf(str(body, "delproduct")).split(","));
        shops.removeIf(s -> Objects.equals(str(s, "userId"), userId) && ids.contains(str(s, "good_id")));
        return ok(obj("success", true));
    }

    // ---- payment ----

    private Reply payInfo(String userId) {
        JsonObject grade = grades.get(userId);
        return ok(grade == null ? JsonNull.INSTANCE : grade);
    }

    private Reply wxOrder(JsonObject body) {
        if (!GRADES.contains(str(body, "grade"))) {
            return status(400, obj("error", "unknown grade"));
        }
        String prepayId = "wx" + LocalDateTime.now().format(COMPACT) + randomHex(18);
        String nonce = randomHex(32);
        String timestamp = String.valueOf(Instant.now().getEpochSecond());
        String sign = md5(("appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + WX_PARTNER_ID + "&prepayid=" + prepayId + "&timestamp=" + timestamp + "&key=" + SIGN_KEY)
                .getBytes(StandardCharsets.UTF_8));
        return ok(obj("outTradeNo", tradeNo(), "appid", WX_APP_ID, "partnerid", WX_PARTNER_ID,
                "prepayid", prepayId, "package", "Sign=WXPay", "packageValue", "Sign=WXPay",
                "noncestr", nonce, "timestamp", timestamp, "sign", sign));
    }

    private Reply aliOrder(JsonObject body) {
        int grade = GRADES.indexOf(str(body, "grade"));
        if (grade < 0) {
            return status(400, obj("error", "unknown grade"));
        }
        String tradeNo = tradeNo();
        JsonObject biz = obj("out_trade_no", tradeNo, "total_amount", PRICES[grade],
                "subject", "VIP" + (grade + 1), "product_code", "QUICK_MSECURITY_PAY");
        String content = "app_id=" + ALI_APP_ID + "&biz_content=" + gson.toJson(biz) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) + "&version=1.0";
        StringBuilder orderInfo = new StringBuilder();
        for (String pair : content.split("&")) {
            int eq = pair.indexOf('=');
            orderInfo.append(pair, 0, eq + 1).append(URLEncoder.encode(pair.substring(eq + 1), StandardCharsets.UTF_8)).append('&');
        }
        // The sign is an uppercase MD5 hex of the unencoded content with a fixed key appended.
        // Alipay, for sign_type RSA2, expects an RSA signature over SHA-256 in Base64, so this
        // orderInfo would not pass Alipay's own check.
        orderInfo.append("sign=").append(md5((content + SIGN_KEY).getBytes(StandardCharsets.UTF_8)));
        return ok(obj("outTradeNo", tradeNo, "orderInfo", orderInfo.toString()));
    }

    private String tradeNo() {
        return LocalDateTime.now().format(COMPACT) + String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    // ---- helpers ----

    private static final class Reply {
        final int code;
        final byte[] body;
        final String type;
        String etag;

        Reply(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private Reply status(int code, JsonElement body) {
        return new Reply(code, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Reply ok(JsonElement body) {
        return status(200, body);
    }

    private Reply notFound() {
        return status(404, obj("error", "not found"));
    }

    private static JsonObject json(byte[] raw) {
        return new JsonParser().parse(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A JsonObject from key, value pairs; values are strings, numbers, booleans or JSON. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.add((String) pairs[i], new JsonPrimitive((Number) v));
            } else if (v instanceof Boolean) {
                o.add((String) pairs[i], new JsonPrimitive((Boolean) v));
            } else {
                o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : new JsonPrimitive((String) v));
            }
        }
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                o.add(key, from.get(key));
            }
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static List<JsonObject> filter(JsonArray items, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The entries of a list kept in arrival order that userId made (none for no user), newest first. */
    private static List<JsonObject> newestOfUser(List<JsonObject> items, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!empty(userId) && userId.equals(str(items.get(i), "user_id"))) {
                out.add(items.get(i));
            }
        }
        return out;
    }

    private static List<JsonObject> newest(List<JsonObject> items) {
        items.sort((a, b) -> str(b, "createdAt").compareTo(str(a, "createdAt")));
        return items;
    }

    private static int indexOf(JsonArray items, JsonObject item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /** One page of rows, as {count, key: rows}. */
    private static JsonObject page(List<JsonElement> rows, Map<String, String> q, String key) {
        int size = number(q.get("page_size"), 10);
        int page = Math.max(1, number(q.get("page"), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            out.add(rows.get(i));
        }
        return obj("count", rows.size(), key, out);
    }

    private static int number(String value, int fallback) {
        return empty(value) ? fallback : Integer.parseInt(value.trim());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(ISO);
    }

    private String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
