// Stand-in for the app's backend (a remote web service) and the Google web APIs it calls: a local HTTP server over BackendState.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.BackendState.str;

/**
 * Paths (relative to the base address it prints):
 * api/... (POST, the calls the app makes), driver/ride_status (POST {"rideid", "status": Running|Completed|Cancelled}),
 * maps/api/directions|distancematrix|geocode/json (GET), webapp/webapp/aboutus|policies|terms|offerdeals,
 * webapp/webapp/mapdraw/<ride id in Base64>, webapp/waybill/<ride id>, webapp/ccpayment/paymentgateway?id=&amount=,
 * assets/profileimage/<file>.
 */
public class BackendServer {

    interface Api {
        JsonObject call(JsonObject fields);
    }

    private final Map<String, Api> api = new LinkedHashMap<>();
    private BackendState state;
    private HttpServer server;
    private String base;
    private byte[] placeholderPng;

    public static void main(String[] args) throws IOException {
        System.out.println(new BackendServer().start(args.length > 0 ? args[0] : "stubs/data/sample.json"));
    }

    /** Loads the data file, listens on a free local port and returns the base address, e.g. http://127.0.0.1:PORT/. */
    public String start(String dataFile) throws IOException {
        state = new BackendState(dataFile);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(0x9E9E9E));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        placeholderPng = png.toByteArray();
        addPaths();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** The "firebase" part of the data file ("{base}" in its texts replaced by the base address), numbers as Long or Double. */
    public Map<String, Object> firebase() {
        String json = state.data.get("firebase").toString().replace("{base}", base);
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        @SuppressWarnings("unchecked")
        Map<String, Object> tree = gson.fromJson(json, Map.class);
        return tree;
    }

    /** The last code issued for a mobile number, or null. */
    public synchronized String lastOtp(String number) {
        return state.otps.get(number);
    }

    /** The id of the last ride booked, or null. */
    public synchronized String lastRideId() {
        return state.lastRideId;
    }

    /** The emergency contacts last synced for a user, as JSON, or null. */
    public synchronized String contacts(String userId) {
        return state.contacts.containsKey(userId) ? state.contacts.get(userId).toString() : null;
    }

    /** The support queries received, each as its JSON fields. */
    public synchronized List<String> queries() {
        List<String> list = new ArrayList<>();
        for (JsonObject q : state.queries) list.add(q.toString());
        return list;
    }

    /** What the driver's app does: moves a ride to Running, Completed or Cancelled. */
    public synchronized boolean rideStatus(String rideId, String status) {
        return state.setRideStatus(rideId, status);
    }

    // Envelopes

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("response_code", 400);
        o.addProperty("status", 1);
        o.addProperty("mesagges", "success");
        if (data != null) o.add("data_array", data);
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response_code", code);
        o.addProperty("status", 0);
        o.addProperty("mesagges", message);
        return o;
    }

    private static JsonObject fail(String message) {
        return fail(401, message);
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2)
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys)
            o.addProperty(key, str(from, key));
        return o;
    }

    // The api/ paths

    private void addPaths() {
        BackendState s = state;
        api.put("newloginapi/check_customerotp/format/json/", f -> {
            String number = str(f, "contactno");
            if (number.isEmpty()) return fail("contactno missing");
            String exists = BackendState.find(s.customers, "contactno", number) != null ? "1" : "0";
            return ok(obj("Status", exists, "otp", s.newOtp(number)));
        });
        api.put("newloginapi/customerlogin/format/json/", f -> {
            JsonObject c = BackendState.find(s.customers, "contactno", str(f, "contactno"));
            if (c == null) return fail(404, "user not found");
            c.addProperty("device_token", str(f, "device_token"));
            return ok(obj("uid", str(c, "uid"), "authtoken", s.issueToken(str(c, "uid")),
                    "first_name", str(c, "fname"), "walletinfo", str(c, "walletamt")));
        });
        api.put("newloginapi/customer_registration_new/format/json/", f -> {
            if (str(f, "contactno").isEmpty() || str(f, "fname").isEmpty()) return fail("contactno and fname needed");
            if (BackendState.find(s.customers, "contactno", str(f, "contactno")) != null) return fail("already registered");
            JsonObject c = s.addCustomer(f);
            return ok(obj("uid", str(c, "uid"), "authtoken", s.issueToken(str(c, "uid")),
                    "first_name", str(c, "fname"), "walletinfo", "0"));
        });
        api.put("newloginapi/sharecopon/format/json/", f -> ok(s.coupons.deepCopy()));
        api.put("processapi/checkrating/format/json/", f -> {
            JsonObject latest = null;
            for (JsonElement e : s.rides) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "customer_id").equals(str(f, "customerid")) && str(r, "booking_status").equals("Completed")
                        && str(r, "rating").isEmpty()
                        && (latest == null || Integer.parseInt(str(r, "oid")) > Integer.parseInt(str(latest, "oid"))))
                    latest = r;
            }
            if (latest == null) return fail(404, "no ride to rate");
            JsonObject row = s.historyRow(latest);
            JsonObject data = copy(row, "oid", "actual_cost", "source", "destination", "v_licence_no");
            data.addProperty("first_name", str(row, "dname"));
            data.addProperty("contact", str(row, "dcontact"));
            data.addProperty("profile_pic", str(row, "driver_pic"));
            return ok(data);
        });
        api.put("processapi/insertrating/format/json/", f -> {
            JsonObject r = s.ride(str(f, "ride_id"));
            if (r == null) return fail(404, "ride not found");
            r.addProperty("rating", str(f, "rating"));
            r.addProperty("rating_desc", str(f, "desc"));
            return ok(obj("walletinfo", str(s.customer(str(r, "customer_id")), "walletamt")));
        });
        api.put("processapi/getcabcat/format/json/", f -> ok(s.data.get("categories").deepCopy()));
        api.put("processapi/getallcity/format/json/", f -> ok(s.data.get("cities").deepCopy()));
        api.put("processapi/ratelist/format/json/", f -> {
            JsonObject rate = s.rate(str(f, "cityid"), str(f, "vehicle_type_id"));
            if (rate == null) return fail(404, "Price list not available");
            JsonArray list = new JsonArray();
            list.add(rate.deepCopy());
            return ok(list);
        });
        api.put("newwalletapi/getuser_walllet/format/json/", f -> {
            JsonObject c = s.customer(str(f, "customer_id"));
            if (c == null) return fail(404, "user not found");
            JsonObject data = copy(c, "walletamt", "promowallet");
            data.addProperty("rules", str(s.data, "wallet_rules"));
            return ok(data);
        });
        api.put("processapi/mydriverloc/format/json/", f -> {
            JsonObject r = s.ride(str(f, "rideid"));
            JsonObject d = r == null ? null : s.driver(str(r, "driver_id"));
            if (d == null) return fail(404, "no driver for this ride");
            JsonObject data = copy(d, "driver_id", "profile_pic", "d_latt", "d_long", "contact", "v_vehiclename", "v_licence_no", "course");
            data.add("customer_id", r.get("customer_id"));
            data.add("oid", r.get("oid"));
            data.add("booking_status", r.get("booking_status"));
            data.addProperty("d_current_status", str(r, "booking_status").equals("Running") ? "2" : "1");
            data.addProperty("pay_mode", str(r, "pay_mode"));
            data.addProperty("cat_id", Integer.parseInt(str(r, "vehical_id")));
            data.addProperty("coupon_id", str(r, "coupon_id"));
            data.addProperty("ridetype", str(r, "ridetype"));
            return ok(data);
        });
        api.put("processapi/yourpoolcustomer/format/json/", f -> {
            JsonObject r = s.ride(str(f, "rideid"));
            if (str(r, "co_passenger").isEmpty()) return fail(404, "no co-passenger");
            return ok(obj("name", str(r, "co_passenger")));
        });
        api.put("processapi/cancelledbycustomer/format/json/", f -> cancel(str(f, "rideid"), str(f, "cancelledwhy"), null));
        api.put("processapi/burn_ride/format/json/", f -> cancel(str(f, "rideid"), str(f, "cancelledwhy"), new JsonArray()));
        api.put("newcustomersapi/customerridehistory/format/json/", f -> {
            JsonArray list = new JsonArray();
            for (int i = s.rides.size() - 1; i >= 0; i--) {
                JsonObject r = s.rides.get(i).getAsJsonObject();
                if (str(r, "customer_id").equals(str(f, "customer_id")))
                    list.add(s.historyRow(r));
            }
            return ok(list);
        });
        api.put("firebaseapi/bookingconfirm/format/json/", this::book);
        api.put("poolapi/bookingconfirm/format/json/", this::book);
        api.put("processapi/get_ur_driverinfo/format/json/", f -> {
            JsonObject r = s.ride(str(f, "rideid"));
            JsonObject d = r == null ? null : s.driver(str(r, "driver_id"));
            if (d == null) return fail(404, "no driver for this ride");
            JsonObject data = copy(d, "first_name", "v_exteriorcolor", "v_licence_no", "contact", "profile_pic", "rating");
            data.addProperty("rideid", str(r, "oid"));
            data.addProperty("crn_no", str(r, "crn_no"));
            data.addProperty("booking_status", str(r, "booking_status"));
            data.addProperty("v_category", str(r, "vehical_id"));
            data.addProperty("modal", str(d, "v_vehiclename"));
            data.addProperty("shareName", str(r, "shareName"));
            data.addProperty("shareNum", str(r, "shareNum"));
            JsonArray list = new JsonArray();
            list.add(data);
            return ok(list);
        });
        api.put("intercityapi/bookingconfirm/format/json/", f -> {
            JsonObject r = s.newRide(f, "Pending");
            r.addProperty("ridetype", "3");
            r.add("pickup_time", f.get("pickup_time"));
            r.add("fromcityid", f.get("fromcityid"));
            r.add("tocityid", f.get("tocityid"));
            r.add("intercitytype", f.get("intercitytype"));
            r.add("price_city_id", f.get("fromcityid"));
            return ok(obj("rideid", str(r, "oid")));
        });
        api.put("intercityapi/citylist/format/json/", f -> ok(s.data.getAsJsonObject("intercity").get("cities").deepCopy()));
        api.put("intercityapi/citylistfrom/format/json/", f -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonObject("intercity").getAsJsonArray("routes"))
                if (str(e.getAsJsonObject(), "city_from").equals(str(f, "city_from")))
                    list.add(copy(e.getAsJsonObject(), "city_to", "t_CityName", "is_oneway"));
            return list.size() > 0 ? ok(list) : fail(404, "no destinations");
        });
        api.put("intercityapi/getpricelist/format/json/", f -> {
            JsonObject intercity = s.data.getAsJsonObject("intercity");
            JsonObject route = null;
            for (JsonElement e : intercity.getAsJsonArray("routes"))
                if (str(e.getAsJsonObject(), "city_from").equals(str(f, "city_from")) && str(e.getAsJsonObject(), "city_to").equals(str(f, "city_to")))
                    route = e.getAsJsonObject();
            if (route == null) return fail(404, "route not available");
            double distance = route.get("distance").getAsDouble();
            int days = Math.max(1, (int) BackendState.amount(str(f, "numdays")));
            boolean roundTrip = str(f, "trip").equals("2");
            double chargedKm = roundTrip ? Math.max(2 * distance, days * 250) : distance;
            JsonArray list = new JsonArray();
            for (JsonElement e : intercity.getAsJsonArray("rates")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                double price = chargedKm * entry.get("charge").getAsDouble() + (roundTrip ? days * entry.get("DA").getAsDouble() : 0);
                entry.addProperty("distance", distance);
                entry.addProperty("estimatedprice", BackendState.money(price));
                entry.addProperty("estinmatedtime", BackendState.money(chargedKm / 50));
                entry.addProperty("pc_cityid", str(f, "city_from"));
                list.add(entry);
            }
            return ok(list);
        });
        api.put("processapi/tripsummry/format/json/", f -> {
            JsonObject r = s.ride(str(f, "rideid"));
            if (r == null || !str(r, "booking_status").equals("Completed")) return fail(404, "bill not ready");
            JsonObject row = s.historyRow(r);
            JsonObject data = copy(row, "oid", "customer_id", "source", "destination", "actual_cost", "actual_time", "actual_kms",
                    "pay_mode", "coupon_id", "cash_paid", "wallet_paid", "v_licence_no");
            data.addProperty("net", str(r, "net_amt"));
            data.addProperty("taxcharge", str(r, "tax_charge"));
            data.addProperty("tolltax", r.get("tolltax").getAsInt());
            data.addProperty("coupondiscount", str(r, "coupon_discount"));
            data.addProperty("coupon_code", str(s.coupon(str(r, "coupon_id")), "coupon_code"));
            data.addProperty("total", str(r, "actual_cost"));
            data.addProperty("first_name", str(row, "dname"));
            data.addProperty("profile_pic", str(row, "driver_pic"));
            return ok(data);
        });
        api.put("newcustomersapi/customerridehistoryRow/format/json/", f -> {
            JsonObject r = s.ride(str(f, "oid"));
            if (r == null) return fail(404, "ride not found");
            JsonObject row = s.historyRow(r);
            double[] from = point(str(row, "c_latt") + "," + str(row, "c_long")), to = point(str(row, "c_dest_lat") + "," + str(row, "c_dest_lng"));
            row.addProperty("poly", from != null && to != null ? polyline(from, to) : "");
            if (str(r, "booking_status").equals("Completed"))
                row.addProperty("way_bill", "webapp/waybill/" + str(r, "oid"));
            return ok(row);
        });
        api.put("processapi/changedestination/format/json/", f -> {
            JsonObject r = s.ride(str(f, "oid"));
            if (r == null) return fail(404, "ride not found");
            r.addProperty("destination", str(f, "destination"));
            r.addProperty("c_dest_lat", str(f, "d_lat"));
            r.addProperty("c_dest_lng", str(f, "d_lng"));
            return ok(obj("rideid", str(r, "oid"), "uid", str(r, "customer_id")));
        });
        api.put("processapi/applycoupon/format/json/", f -> {
            JsonObject r = s.ride(str(f, "oid"));
            if (r == null || s.coupon(str(f, "coupon_id")) == null) return fail(404, "ride or coupon not found");
            r.addProperty("coupon_id", str(f, "coupon_id"));
            r.addProperty("isCoupon", "1");
            return ok(new JsonObject());
        });
        api.put("processapi/changepaymode/format/json/", f -> {
            JsonObject r = s.ride(str(f, "oid"));
            if (r == null) return fail(404, "ride not found");
            r.addProperty("pay_mode", str(f, "paymode"));
            return ok(new JsonObject());
        });
        api.put("processapi/synccontacts/format/json/", f -> {
            JsonObject request = f.getAsJsonObject("syncContactsRequestData");
            if (request == null) return fail("syncContactsRequestData missing");
            s.contacts.put(str(request, "userId"), request.get("contacts"));
            return ok(null);
        });
        api.put("processapi/submitquerry/format/json/", f -> {
            if (str(f, "query").isEmpty()) return fail("empty query");
            s.queries.add(f);
            return ok(new JsonObject());
        });
    }

    private JsonObject cancel(String rideId, String why, JsonElement data) {
        JsonObject r = state.ride(rideId);
        if (r == null) return fail(404, "ride not found");
        r.addProperty("booking_status", "Cancelled");
        r.addProperty("cancelled_why", why);
        r.addProperty("b_cancelled_by", "customer");
        return ok(data);
    }

    /** The first listed driver that exists and is free gets the ride. */
    private JsonObject book(JsonObject f) {
        for (String driverId : str(f, "driver_id").split(",")) {
            if (!state.isFree(driverId.trim())) continue;
            JsonObject r = state.newRide(f, "Schedule");
            r.addProperty("driver_id", driverId.trim());
            r.addProperty("ridetype", "2");
            r.addProperty("c_dest_lat", str(f, "c_dest_lat"));
            r.addProperty("c_dest_lng", str(f, "c_dest_lng"));
            r.addProperty("price_city_id", str(f, "cityid"));
            r.addProperty("coupon_status", str(f, "coupon_status"));
            r.addProperty("hopngo", str(f, "hopngo"));
            r.addProperty("noofseat", str(f, "noofseat"));
            r.addProperty("isAirportRide", str(f, "isAirportRide"));
            r.addProperty("shareName", str(f, "name"));
            r.addProperty("shareNum", str(f, "mobile_no"));
            r.addProperty("tempcust_name", str(f, "name"));
            return ok(obj("isvalid", "1", "rideid", str(r, "oid")));
        }
        return ok(obj("isvalid", "0", "rideid", ""));
    }

    // The Google web APIs, computed from the given points: great-circle distance, a fixed city speed, the straight line

    private JsonObject maps(String path, Map<String, String> q) {
        // The answer never depends on an API key; Google's web services reply with REQUEST_DENIED
        // when the key is missing or invalid.
        JsonObject answer = obj("status", "OK");
        if (path.equals("maps/api/directions/json")) {
            // Only a literal "lat,lng" is accepted, and anything else gives INVALID_REQUEST,
            // whereas Google also takes addresses and place IDs. The single route has one leg
            // along a straight line, while Google's routes follow roads.
            double[] a = point(q.get("origin")), b = point(q.get("destination"));
            if (a == null || b == null) return obj("status", "INVALID_REQUEST");
            JsonObject route = new JsonObject();
            route.add("overview_polyline", obj("points", polyline(a, b)));
            JsonArray legs = new JsonArray();
            legs.add(leg(a, b));
            route.add("legs", legs);
            JsonArray routes = new JsonArray();
            routes.add(route);
            answer.add("routes", routes);
        } else if (path.equals("maps/api/distancematrix/json")) {
            JsonArray rows = new JsonArray();
            // Unlike Google, this answer has no origin_addresses or destination_addresses arrays,
            // and an origin or destination that is not "lat,lng" gives a NOT_FOUND element instead
            // of being looked up as an address.
            for (String origin : q.getOrDefault("origins", "").split("\\|")) {
                JsonArray elements = new JsonArray();
                for (String destination : q.getOrDefault("destinations", "").split("\\|")) {
                    double[] a = point(origin), b = point(destination);
                    JsonObject element = a != null && b != null ? leg(a, b) : new JsonObject();
                    element.addProperty("status", a != null && b != null ? "OK" : "NOT_FOUND");
                    elements.add(element);
                }
                JsonObject row = new JsonObject();
                row.add("elements", elements);
                rows.add(row);
            }
            answer.add("rows", rows);
        } else if (path.equals("maps/api/geocode/json")) {
            // Reverse geocoding here returns at most one result: the nearest place in the data
            // file, with a "name" field. Google returns several results with address_components,
            // place_id and types, and none of those appear here.
            double[] a = point(q.get("latlng"));
            JsonObject place = a == null ? null : state.nearestPlace(a[0], a[1]);
            if (place == null) return obj("status", "ZERO_RESULTS");
            JsonObject result = obj("formatted_address", str(place, "address"), "name", str(place, "name"));
            JsonObject geometry = new JsonObject();
            // The lat and lng go out as JSON strings, whereas Google sends them as numbers.
            geometry.add("location", obj("lat", str(place, "lat"), "lng", str(place, "lng")));
            result.add("geometry", geometry);
            JsonArray results = new JsonArray();
            results.add(result);
            answer.add("results", results);
        } else {
            return null;
        }
        return answer;
    }

    private static JsonObject leg(double[] a, double[] b) {
        int metres = (int) Math.round(BackendState.km(a[0], a[1], b[0], b[1]) * 1000);
        // The duration comes from the straight-line distance at a fixed speed, so it reflects
        // neither roads nor traffic as Google's travel times do.
        int seconds = (int) Math.round(metres / (BackendState.CITY_KMH / 3.6));
        JsonObject distance = new JsonObject(), duration = new JsonObject(), leg = new JsonObject();
        distance.addProperty("value", metres);
        distance.addProperty("text", BackendState.money(metres / 1000.0) + " km");
        duration.addProperty("value", seconds);
        duration.addProperty("text", Math.round(seconds / 60.0) + " mins");
        leg.add("distance", distance);
        leg.add("duration", duration);
        return leg;
    }

    /** "lat,lng" as two numbers, or null. */
    private static double[] point(String text) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Google's encoded polyline format: each coordinate times 1e5, as a difference from the previous point, in 5-bit chunks. */
    private static String polyline(double[]... points) {
        StringBuilder b = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, b);
            encode(lng - lastLng, b);
            lastLat = lat;
            lastLng = lng;
        }
        return b.toString();
    }

    private static void encode(long value, StringBuilder b) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            b.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        b.append((char) (value + 63));
    }

    // Dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            synchronized (this) {
                if (path.startsWith("api/") && api.containsKey(path.substring(4))) {
                    String name = path.substring(4);
                    JsonObject body = body(ex);
                    JsonObject fields = body.has("fields") && body.get("fields").isJsonObject() ? body.getAsJsonObject("fields") : body;
                    boolean open = name.startsWith("newloginapi/check_customerotp") || name.startsWith("newloginapi/customerlogin")
                            || name.startsWith("newloginapi/customer_registration_new");
                    String token = ex.getRequestHeaders().getFirst("auth-token");
                    JsonObject answer = open || (token != null && state.tokens.containsKey(token))
                            ? api.get(name).call(fields) : fail(410, "session expired");
                    send(ex, 200, "application/json", answer.toString());
                } else if (path.equals("driver/ride_status")) {
                    JsonObject body = body(ex);
                    boolean done = state.setRideStatus(str(body, "rideid"), str(body, "status"));
                    send(ex, 200, "application/json", (done ? ok(null) : fail(404, "ride or status unknown")).toString());
                } else if (path.startsWith("maps/api/")) {
                    JsonObject answer = maps(path, query);
                    send(ex, answer != null ? 200 : 404, "application/json", answer != null ? answer.toString() : "{}");
                } else if (path.startsWith("webapp/webapp/mapdraw/")) {
                    String id = new String(Base64.getDecoder().decode(path.substring(22).trim()), StandardCharsets.UTF_8);
                    JsonObject r = state.ride(id);
                    JsonObject d = r == null ? null : state.driver(str(r, "driver_id"));
                    if (r == null) page(ex, 404, "Ride not found", "No ride with this link.");
                    else page(ex, 200, "Ride " + str(r, "crn_no"), "From " + str(r, "source") + " to " + str(r, "destination")
                            + ". Status: " + str(r, "booking_status") + "."
                            + (d != null ? " Driver " + str(d, "first_name") + " (" + str(d, "v_licence_no") + ") at " + str(d, "d_latt") + ", " + str(d, "d_long") + "." : ""));
                } else if (path.startsWith("webapp/webapp/")) {
                    JsonObject p = state.data.getAsJsonObject("pages").getAsJsonObject(path.substring(14));
                    if (p == null) page(ex, 404, "Not found", path);
                    else page(ex, 200, str(p, "title"), str(p, "text"));
                } else if (path.equals("webapp/ccpayment/paymentgateway")) {
                    ex.getResponseHeaders().add("Location", base + "webapp/ccpayment/paymentfailure?id=" + query.getOrDefault("id", "") + "&amount=" + query.getOrDefault("amount", ""));
                    send(ex, 302, "text/plain", "");
                } else if (path.equals("webapp/ccpayment/paymentfailure")) {
                    page(ex, 200, "Payment failed", "The payment of Rs " + query.getOrDefault("amount", "") + " was not made.");
                } else if (path.startsWith("webapp/waybill/")) {
                    JsonObject r = state.ride(path.substring(15));
                    if (r == null || !str(r, "booking_status").equals("Completed")) send(ex, 404, "text/plain", "Bill not available");
                    else send(ex, 200, "text/plain", wayBill(state.historyRow(r)));
                } else if (path.startsWith("assets/profileimage/")) {
                    ex.getResponseHeaders().add("Content-Type", "image/png");
                    ex.sendResponseHeaders(200, placeholderPng.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(placeholderPng);
                    }
                } else {
                    send(ex, 404, "text/plain", "Not found: " + path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static String wayBill(JsonObject row) {
        StringBuilder b = new StringBuilder("Bill " + str(row, "crn_no") + "\n");
        for (String key : new String[]{"d_CreatedOn", "source", "destination", "dname", "v_licence_no", "actual_kms", "actual_time",
                "net_amt", "tax_charge", "tolltax", "coupon_discount", "actual_cost", "cash_paid", "wallet_paid"})
            b.append(key).append(": ").append(str(row, key)).append("\n");
        return b.toString();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement e = text.trim().isEmpty() ? null : JsonParser.parseString(text);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void page(HttpExchange ex, int code, String title, String text) throws IOException {
        send(ex, code, "text/html; charset=utf-8", "<html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>");
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
