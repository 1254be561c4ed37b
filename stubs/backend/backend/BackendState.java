// Stand-in for the app's backend data (a remote database): the sample data file held in memory, and the changes the calls make.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

class BackendState {

    /** Fixed city speed for durations and ride minutes. */
    static final double CITY_KMH = 24;

    final JsonObject data;
    final JsonArray customers, rides, coupons;
    final JsonObject drivers, firebaseDrivers, config;
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, JsonElement> contacts = new HashMap<>();
    final List<JsonObject> queries = new ArrayList<>();
    private final Random random = new Random();
    String lastRideId;

    BackendState(String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        customers = data.getAsJsonArray("customers");
        rides = data.getAsJsonArray("rides");
        coupons = data.getAsJsonArray("coupons");
        drivers = data.getAsJsonObject("drivers");
        JsonObject firebase = data.getAsJsonObject("firebase");
        firebaseDrivers = firebase.getAsJsonObject("Drivers");
        config = firebase.getAsJsonObject("basic_configuration");
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list)
            if (str(e.getAsJsonObject(), key).equals(value) && !value.isEmpty())
                return e.getAsJsonObject();
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Amounts are sent as text: 120 for whole rupees, 6.25 otherwise. */
    static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The first number in a text such as "Rs 120" (0 when there is none). */
    static double amount(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double rideKm(JsonObject ride) {
        try {
            return km(Double.parseDouble(str(ride, "c_latt")), Double.parseDouble(str(ride, "c_long")),
                    Double.parseDouble(str(ride, "c_dest_lat")), Double.parseDouble(str(ride, "c_dest_lng")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Sessions and codes

    String newOtp(String number) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(number, code);
        return code;
    }

    String issueToken(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return token;
    }

    JsonObject customer(String uid) {
        return find(customers, "uid", uid);
    }

    JsonObject addCustomer(JsonObject f) {
        int max = 100;
        for (JsonElement e : customers)
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "uid")));
        JsonObject c = new JsonObject();
        c.addProperty("uid", String.valueOf(max + 1));
        c.addProperty("contactno", str(f, "contactno"));
        c.addProperty("fname", str(f, "fname"));
        c.addProperty("user_email", str(f, "user_email"));
        c.addProperty("aadhar", str(f, "aadhar"));
        c.addProperty("device_token", str(f, "device_token"));
        c.addProperty("walletamt", "0");
        c.addProperty("promowallet", "0");
        customers.add(c);
        return c;
    }

    // Drivers: name, vehicle and category from the Firebase tree, the rest from "drivers"

    JsonObject driver(String id) {
        if (id.isEmpty() || !firebaseDrivers.has(id)) return null;
        JsonObject fb = firebaseDrivers.getAsJsonObject(id);
        JsonObject d = drivers.has(id) ? drivers.getAsJsonObject(id).deepCopy() : new JsonObject();
        d.addProperty("driver_id", id);
        d.addProperty("first_name", str(fb, "driverName"));
        d.addProperty("v_licence_no", str(fb, "vehicleNumber"));
        d.addProperty("v_vehiclename", str(fb, "model"));
        d.addProperty("v_category", str(fb, "category"));
        d.addProperty("status", str(fb, "status"));
        JsonObject location = fb.getAsJsonObject("location");
        d.addProperty("d_latt", str(location, "latitude"));
        d.addProperty("d_long", str(location, "longitude"));
        d.addProperty("course", str(location, "course"));
        return d;
    }

    boolean isFree(String driverId) {
        JsonObject d = driver(driverId);
        if (d == null || !str(d, "status").equals("1")) return false;
        for (JsonElement e : rides) {
            JsonObject r = e.getAsJsonObject();
            String status = str(r, "booking_status");
            if (str(r, "driver_id").equals(driverId) && (status.equals("Schedule") || status.equals("Running")))
                return false;
        }
        return true;
    }

    // Rides

    JsonObject ride(String oid) {
        return find(rides, "oid", oid);
    }

    JsonObject newRide(JsonObject f, String status) {
        int max = 5000;
        for (JsonElement e : rides)
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "oid")));
        JsonObject r = new JsonObject();
        String oid = String.valueOf(max + 1);
        r.addProperty("oid", oid);
        r.addProperty("crn_no", "CRN" + oid);
        r.addProperty("customer_id", str(f, "customer_id"));
        r.addProperty("booking_status", status);
        r.addProperty("source", str(f, "source"));
        r.addProperty("destination", str(f, "destination"));
        r.addProperty("c_latt", str(f, "latt"));
        r.addProperty("c_long", str(f, "long"));
        r.addProperty("vehical_id", str(f, "vehical_id"));
        r.addProperty("estimated_cost", str(f, "estimated_cost"));
        r.addProperty("estimated_time", str(f, "estimated_time"));
        r.addProperty("pay_mode", str(f, "paymode"));
        r.addProperty("coupon_id", str(f, "coupon_id"));
        r.addProperty("isCoupon", str(f, "coupon_id").isEmpty() ? "0" : "1");
        r.addProperty("d_CreatedOn", now());
        rides.add(r);
        lastRideId = oid;
        return r;
    }

    JsonObject coupon(String id) {
        return find(coupons, "coupon_id", id);
    }

    JsonObject rate(String cityId, String categoryId) {
        for (JsonElement e : data.getAsJsonArray("rates")) {
            JsonObject rate = e.getAsJsonObject();
            if (str(rate, "pc_cityid").equals(cityId) && str(rate, "pc_catid").equals(categoryId))
                return rate;
        }
        return null;
    }

    /** Base fare, each range's kilometres at its charge (the last charge beyond the ranges), and the minutes. */
    static double fare(JsonObject rate, double km, double minutes) {
        String[] from = str(rate, "rangefrom").split(","), to = str(rate, "rangeto").split(","), charge = str(rate, "charge").split(",");
        double fare = Double.parseDouble(str(rate, "pc_basefare")) + minutes * Double.parseDouble(str(rate, "pc_ridechargepermin"));
        for (int i = 0; i < charge.length; i++) {
            double upper = i == charge.length - 1 ? Double.MAX_VALUE : Double.parseDouble(to[i]);
            double inRange = Math.min(km, upper) - Double.parseDouble(from[i]);
            if (inRange > 0) fare += inRange * Double.parseDouble(charge[i]);
        }
        return Math.round(fare);
    }

    boolean setRideStatus(String oid, String status) {
        JsonObject r = ride(oid);
        if (r == null) return false;
        switch (status) {
            case "Running":
                r.addProperty("r_pickupdate", now());
                break;
            case "Completed":
                complete(r);
                break;
            case "Cancelled":
                r.addProperty("b_cancelled_by", "driver");
                break;
            default:
                return false;
        }
        r.addProperty("booking_status", status);
        return true;
    }

    /** Fixes the fare from the category's rates and the distance, then pays it by the ride's payment mode. */
    private void complete(JsonObject r) {
        double km = rideKm(r);
        double minutes = Math.round(km / CITY_KMH * 60);
        JsonObject rate = rate(str(r, "price_city_id"), str(r, "vehical_id"));
        double net = rate != null ? fare(rate, km, minutes) : amount(str(r, "estimated_cost"));
        double tax = net * config.get("taxRate").getAsDouble() / 100;
        int toll = str(r, "isAirportRide").equals("1") ? config.get("toll").getAsInt() : 0;
        JsonObject coupon = coupon(str(r, "coupon_id"));
        double discount = coupon != null ? Math.min(net, amount(str(coupon, "coupon_value"))) : 0;
        double total = Double.parseDouble(money(net + tax + toll - discount));
        double walletPaid = 0;
        JsonObject customer = customer(str(r, "customer_id"));
        if (str(r, "pay_mode").equals("wallet") && customer != null) {
            double balance = amount(str(customer, "walletamt"));
            walletPaid = Math.min(balance, total);
            customer.addProperty("walletamt", money(balance - walletPaid));
        }
        r.addProperty("actual_kms", money(km));
        r.addProperty("actual_time", money(minutes));
        r.addProperty("net_amt", money(net));
        r.addProperty("tax_charge", money(tax));
        r.addProperty("tolltax", toll);
        r.addProperty("coupon_discount", money(discount));
        r.addProperty("actual_cost", money(total));
        r.addProperty("gross_amount", money(total));
        r.addProperty("wallet_paid", money(walletPaid));
        r.addProperty("cash_paid", money(total - walletPaid));
        r.addProperty("pay_success", "1");
        r.addProperty("r_delivereddate", now());
    }

    /** The ride as the history paths list it: the ride joined with its driver and customer. */
    JsonObject historyRow(JsonObject r) {
        JsonObject row = r.deepCopy();
        JsonObject d = driver(str(r, "driver_id"));
        if (d != null) {
            row.addProperty("dname", str(d, "first_name"));
            row.addProperty("driver_pic", str(d, "profile_pic"));
            row.addProperty("dcontact", str(d, "contact"));
            row.addProperty("v_licence_no", str(d, "v_licence_no"));
            row.addProperty("v_vehiclename", str(d, "v_vehiclename"));
            row.addProperty("v_exteriorcolor", str(d, "v_exteriorcolor"));
        }
        row.addProperty("v_category", str(r, "vehical_id"));
        row.addProperty("first_name", str(customer(str(r, "customer_id")), "fname"));
        if (!row.has("cash_paid")) row.addProperty("cash_paid", "");
        if (!row.has("wallet_paid")) row.addProperty("wallet_paid", "");
        return row;
    }

    /** The place in the data file nearest to the point. */
    JsonObject nearestPlace(double lat, double lng) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < bestKm) {
                bestKm = d;
                best = p;
            }
        }
        return best;
    }
}
