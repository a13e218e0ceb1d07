/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine's
 * loopback, with in-memory state and JSON through Gson, doing the work that the app's calls
 * expect (users, OTPs, tokens, fares, rides, addresses, disputes, messages).
 * The other side of a ride is a plain stand-in too: the driver's app (POST stub/provider/status
 * with request_id and status ACCEPTED, STARTED, ARRIVED, PICKEDUP or DROPPED with distance in km
 * and minutes; POST stub/provider/chat with request_id and message) and the admin's desk (POST
 * stub/admin/dispute with request_id, admin_comment and status). Tests call these through post().
 * Manual run on port 8080: mvn -q compile exec:java -Dexec.mainClass=com.zenrevo.stub.StubServer
 */
package com.zenrevo.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer implements HttpHandler {

    private static final double TAX_PERCENT = 5;
    private static final List<String> RIDE_STEPS = Arrays.asList("SEARCHING", "ACCEPTED", "STARTED", "ARRIVED", "PICKEDUP", "DROPPED");
    private static final List<String> CANCELLABLE = Arrays.asList("SCHEDULED", "SEARCHING", "ACCEPTED", "STARTED", "ARRIVED");

    /**
     * The oldest app version that the server still serves.
     */
    public String minVersion = "1.0";
    /**
     * Whether sign-up takes a referral code.
     */
    public boolean referral = true;
    /**
     * The social sign-in tokens that the server accepts, each with the email of its account.
     */
    public final Map<String, String> socialAccounts = new HashMap<>();

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<Object, String> passwords = new HashMap<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final List<Map<String, Object>> services = new ArrayList<>();
    private final List<Map<String, Object>> rides = new ArrayList<>();
    private final List<Map<String, Object>> addresses = new ArrayList<>();
    private HttpServer http;
    private int nextId = 1;

    public StubServer() {
        services.add(map("id", 1, "name", "Sedan", "description", "Four seats, air conditioned",
                "rental_hour_price", 120.0, "rental_km_price", 10.0,
                "rental_hour_package", Arrays.asList(map("id", 1, "hour", 2, "km", 20, "price", 500.0),
                        map("id", 2, "hour", 4, "km", 40, "price", 900.0))));
        services.add(map("id", 2, "name", "SUV", "description", "Six seats, big boot",
                "rental_hour_price", 150.0, "rental_km_price", 14.0,
                "rental_hour_package", Arrays.asList(map("id", 3, "hour", 2, "km", 20, "price", 700.0),
                        map("id", 4, "hour", 4, "km", 40, "price", 1200.0))));
    }

    public static void main(String[] args) throws IOException {
        new StubServer().start(8080);
        System.out.println("Stub server on http://127.0.0.1:8080/");
    }

    /**
     * Listens on the loopback at this port (0: a free one) and returns the port.
     */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * A stand-in call of the driver's or the admin's side: path and then names and values.
     */
    public synchronized Object post(String path, Object... namesAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.put((String) namesAndValues[i], String.valueOf(namesAndValues[i + 1]));
        }
        return route("POST " + path, params, null);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        for (String pair : (query == null ? "" : query + "&").concat(body).split("&")) {
            int at = pair.indexOf('=');
            if (at > 0) params.put(URLDecoder.decode(pair.substring(0, at), UTF_8), URLDecoder.decode(pair.substring(at + 1), UTF_8));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Object answer;
        int code = 200;
        try {
            synchronized (this) {
                Map<String, Object> user = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
                answer = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1), params, user);
            }
        } catch (Refused refused) {
            code = refused.code;
            answer = map("error", refused.getMessage());
        }
        byte[] out = gson.toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private Object route(String route, Map<String, String> p, Map<String, Object> user) {
        switch (route) {
            case "POST api/user/checkversion":
                return map("force_update", compareVersions(need(p, "version"), minVersion) < 0);
            case "POST api/user/send/otp": {
                String mobile = need(p, "mobile");
                String requestId = String.valueOf(nextId++);
                String otp = String.format("%04d", random.nextInt(10000));
                otps.put(requestId, new String[]{mobile, otp});
                return map("message", "OTP sent", "request_id", requestId, "otp", otp, "user", find(users, "mobile", mobile));
            }
            case "POST api/user/verify/otp": {
                String[] sent = otps.get(need(p, "requestId"));
                check(sent != null && sent[1].equals(need(p, "otp")), 422, "The OTP is wrong");
                otps.remove(p.get("requestId"));
                return map("message", "OTP verified");
            }
            case "POST oauth/token": {
                Map<String, Object> account = find(users, "email", need(p, "username"));
                String password = need(p, "password");
                check(account != null && (password.equals(passwords.get(account.get("id"))) || password.equals(account.get("mobile"))),
                        401, "The user credentials were incorrect.");
                return token(account);
            }
            case "POST api/user/auth/facebook":
            case "POST api/user/auth/google": {
                String email = socialAccounts.get(need(p, "accessToken"));
                check(email != null, 401, "The social account was refused.");
                Map<String, Object> account = find(users, "email", email);
                if (account == null) users.add(account = map("id", nextId++, "first_name", p.get("name"), "email", email, "wallet_balance", 0.0));
                return token(account);
            }
            case "POST api/user/verify":
                check(find(users, "email", need(p, "email")) == null, 422, "The email has already been taken.");
                return map("message", "The email is free");
            case "POST api/user/signup": {
                check(find(users, "email", need(p, "email")) == null, 422, "The email has already been taken.");
                check(find(users, "mobile", need(p, "mobile")) == null, 422, "The mobile has already been taken.");
                Map<String, Object> account = map("id", nextId++, "first_name", need(p, "first_name"), "last_name", need(p, "last_name"),
                        "email", p.get("email"), "mobile", p.get("mobile"), "gender", p.get("gender"), "wallet_balance", 0.0);
                passwords.put(account.get("id"), need(p, "password"));
                users.add(account);
                return account;
            }
            case "GET api/user/settings":
                return map("referral", referral);
            default:
                return route.startsWith("POST stub/") ? standIn(route, p) : signedIn(route, p, auth(user));
        }
    }

    private Object signedIn(String route, Map<String, String> p, Map<String, Object> user) {
        switch (route) {
            case "GET api/user/details":
                return user;
            case "POST api/user/logout":
                tokens.values().removeIf(user::equals);
                return map("message", "Logged out");
            case "POST api/user/update/language":
                user.put("language", need(p, "language"));
                return map("message", "Language updated");
            case "GET api/user/services":
                return services;
            case "POST api/user/estimated/fare": {
                Map<String, Object> rentalPackage = rentalPackage(p);
                double price = (Double) rentalPackage.get("price");
                return map("estimated_fare", price + tax(price));
            }
            case "POST api/user/send/request": {
                Map<String, Object> rentalPackage = rentalPackage(p);
                boolean scheduled = p.containsKey("schedule_date") || p.containsKey("schedule_time");
                check(!scheduled || !p.get("schedule_date").isEmpty() && !p.get("schedule_time").isEmpty(), 422, "Choose the date and the time");
                check(scheduled || current(user).isEmpty(), 422, "You are already on a ride");
                int id = nextId++;
                rides.add(map("id", id, "booking_id", "ZR" + (1000 + id), "user_id", user.get("id"),
                        "status", scheduled ? "SCHEDULED" : "SEARCHING", "s_address", need(p, "s_address"),
                        "schedule_at", scheduled ? p.get("schedule_date") + " " + p.get("schedule_time") : null,
                        "payment_mode", need(p, "payment_mode"), "paid", 0, "use_wallet", "1".equals(p.get("use_wallet")),
                        "service_required", "rental", "service_type", find(services, "id", Integer.valueOf(need(p, "service_type"))),
                        "rental_package", rentalPackage, "messages", new ArrayList<>()));
                return map("message", scheduled ? "Ride scheduled" : "New request created", "request_id", id);
            }
            case "GET api/user/request/check":
                return current(user);
            case "GET api/user/upcoming/trips": {
                List<Map<String, Object>> upcoming = new ArrayList<>();
                for (Map<String, Object> ride : rides) {
                    if (ride.get("user_id").equals(user.get("id")) && "SCHEDULED".equals(ride.get("status"))) upcoming.add(ride);
                }
                return upcoming;
            }
            case "POST api/user/cancel/request": {
                Map<String, Object> ride = ride(p, user);
                check(CANCELLABLE.contains(ride.get("status")), 422, "The ride can't be cancelled now");
                ride.put("status", "CANCELLED");
                ride.put("cancel_reason", p.get("cancel_reason"));
                return map("message", "Request cancelled");
            }
            case "GET api/user/reasons":
                return Arrays.asList(map("reason", "Driver is late"), map("reason", "Changed my plans"), map("reason", "Booked by mistake"));
            case "GET api/user/chat":
                return ride(p, user).get("messages");
            case "POST api/user/chat":
                return message(ride(p, user), need(p, "message"), "user");
            case "POST api/user/payment/instamojo":
                check(unpaid(ride(p, user)), 422, "Nothing to pay");
                return map("order_id", "order_" + nextId++);
            case "POST api/user/payment": {
                Map<String, Object> ride = ride(p, user);
                check(unpaid(ride), 422, "Nothing to pay");
                @SuppressWarnings("unchecked") Map<String, Double> payment = (Map<String, Double>) ride.get("payment");
                double tips = p.containsKey("tips") ? Double.parseDouble(p.get("tips")) : 0;
                payment.put("tips", tips);
                payment.put("payable", payment.get("payable") + tips);
                ride.put("paid", 1);
                ride.put("payment_id", p.get("payment_id"));
                return map("message", "Paid " + payment.get("payable"));
            }
            case "POST api/user/update/request": {
                Map<String, Object> ride = ride(p, user);
                if (p.containsKey("payment_mode")) {
                    check(unpaid(ride), 422, "The ride is paid");
                    ride.put("payment_mode", p.get("payment_mode"));
                }
                if (p.containsKey("done")) {
                    check("DROPPED".equals(ride.get("status")) && (!unpaid(ride) || "CASH".equals(ride.get("payment_mode"))), 422, "Pay the ride first");
                    ride.put("status", "COMPLETED");
                }
                return map("message", "Ride updated");
            }
            case "GET api/user/dispute":
                return Arrays.asList(map("dispute_name", "Driver took a longer route"), map("dispute_name", "I was charged too much"),
                        map("dispute_name", "The driver was rude"));
            case "GET api/user/help":
                return map("contact_number", "+1 555 0100", "contact_email", "support@zenrevo.example");
            case "POST api/user/dispute": {
                Map<String, Object> ride = ride(p, user);
                check(ride.get("dispute") == null, 422, "The ride has a dispute already");
                ride.put("dispute", map("dispute_name", need(p, "dispute_name"), "comments", need(p, "comments"), "status", "open"));
                return map("message", "Dispute created");
            }
            case "GET api/user/address": {
                Map<String, Object> grouped = map("home", new ArrayList<>(), "work", new ArrayList<>());
                for (Map<String, Object> address : addresses) {
                    if (address.get("user_id").equals(user.get("id"))) ((List<Object>) grouped.get(address.get("type"))).add(address);
                }
                return grouped;
            }
            case "POST api/user/address": {
                String type = need(p, "type");
                check(type.equals("home") || type.equals("work"), 422, "The type is home or work");
                addresses.add(map("id", nextId++, "user_id", user.get("id"), "type", type, "address", need(p, "address")));
                return map("message", "Address saved");
            }
            default:
                if (route.startsWith("POST api/user/address/") && "DELETE".equals(p.get("_method"))) {
                    Integer id = Integer.valueOf(route.substring(route.lastIndexOf('/') + 1));
                    check(addresses.removeIf(a -> a.get("id").equals(id) && a.get("user_id").equals(user.get("id"))), 404, "No such address");
                    return map("message", "Address deleted");
                }
                throw new Refused(404, "No such call: " + route);
        }
    }

    private Object standIn(String route, Map<String, String> p) {
        Map<String, Object> ride = find(rides, "id", Integer.valueOf(need(p, "request_id")));
        check(ride != null, 404, "No such ride");
        switch (route) {
            case "POST stub/provider/status": {
                String status = need(p, "status");
                int step = RIDE_STEPS.indexOf(status);
                check(step > 0 && (ride.get("status").equals(RIDE_STEPS.get(step - 1)) || step == 1 && ride.get("status").equals("SCHEDULED")),
                        422, "The ride is " + ride.get("status"));
                ride.put("status", status);
                if (status.equals("ACCEPTED")) {
                    ride.put("provider", map("first_name", "Ravi", "rating", 4.5, "service_number", "KA 01 AB 1234",
                            "service_model", ((Map<?, ?>) ride.get("service_type")).get("name")));
                }
                if (status.equals("DROPPED")) drop(ride, Double.parseDouble(need(p, "distance")), Double.parseDouble(need(p, "minutes")));
                return ride;
            }
            case "POST stub/provider/chat":
                return message(ride, need(p, "message"), "provider");
            case "POST stub/admin/dispute": {
                @SuppressWarnings("unchecked") Map<String, Object> dispute = (Map<String, Object>) ride.get("dispute");
                check(dispute != null, 404, "The ride has no dispute");
                dispute.put("admin_comment", need(p, "admin_comment"));
                dispute.put("status", need(p, "status"));
                return dispute;
            }
            default:
                throw new Refused(404, "No such call: " + route);
        }
    }

    /**
     * The rental fare: the package's price, the kilometres and the started hours beyond the
     * package at the service's prices, the tax, and the wallet's share when the ride uses it.
     */
    private void drop(Map<String, Object> ride, double distance, double minutes) {
        Map<?, ?> service = (Map<?, ?>) ride.get("service_type");
        Map<?, ?> rentalPackage = (Map<?, ?>) ride.get("rental_package");
        double fixed = (Double) rentalPackage.get("price");
        double extraKm = Math.max(0, distance - (Integer) rentalPackage.get("km")) * (Double) service.get("rental_km_price");
        double extraHours = Math.max(0, Math.ceil(minutes / 60) - (Integer) rentalPackage.get("hour")) * (Double) service.get("rental_hour_price");
        double tax = tax(fixed + extraKm + extraHours);
        double total = fixed + extraKm + extraHours + tax;
        Map<String, Object> user = find(users, "id", ride.get("user_id"));
        double wallet = Boolean.TRUE.equals(ride.get("use_wallet")) ? Math.min(total, (Double) user.get("wallet_balance")) : 0;
        user.put("wallet_balance", (Double) user.get("wallet_balance") - wallet);
        Map<String, Double> payment = new LinkedHashMap<>();
        payment.put("fixed", fixed);
        payment.put("distance", extraKm);
        payment.put("minute", extraHours);
        payment.put("tax", tax);
        payment.put("wallet", wallet);
        payment.put("total", total);
        payment.put("payable", total - wallet);
        ride.put("payment", payment);
        ride.put("distance", distance);
        ride.put("travel_time", (int) minutes);
    }

    private static double tax(double amount) {
        return Math.round(amount * TAX_PERCENT) / 100.0;
    }

    private boolean unpaid(Map<String, Object> ride) {
        return "DROPPED".equals(ride.get("status")) && Integer.valueOf(0).equals(ride.get("paid"));
    }

    private List<Map<String, Object>> current(Map<String, Object> user) {
        List<Map<String, Object>> current = new ArrayList<>();
        for (Map<String, Object> ride : rides) {
            if (ride.get("user_id").equals(user.get("id")) && RIDE_STEPS.contains(ride.get("status"))) current.add(ride);
        }
        return current;
    }

    private Map<String, Object> rentalPackage(Map<String, String> p) {
        Map<String, Object> service = find(services, "id", Integer.valueOf(need(p, "service_type")));
        check(service != null, 422, "Choose a car type");
        @SuppressWarnings("unchecked") List<Map<String, Object>> packages = (List<Map<String, Object>>) service.get("rental_hour_package");
        Map<String, Object> rentalPackage = find(packages, "id", Integer.valueOf(need(p, "rental_hours")));
        check(rentalPackage != null, 422, "Choose a package");
        return rentalPackage;
    }

    private Map<String, Object> ride(Map<String, String> p, Map<String, Object> user) {
        Map<String, Object> ride = find(rides, "id", Integer.valueOf(need(p, "request_id")));
        check(ride != null && ride.get("user_id").equals(user.get("id")), 404, "No such ride");
        return ride;
    }

    private static Map<String, Object> message(Map<String, Object> ride, String text, String type) {
        Map<String, Object> message = map("message", text, "type", type);
        ((List<Object>) ride.get("messages")).add(message);
        return message;
    }

    private Map<String, Object> token(Map<String, Object> account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return map("access_token", token, "token_type", "Bearer");
    }

    private static Map<String, Object> auth(Map<String, Object> user) {
        check(user != null, 401, "Unauthenticated.");
        return user;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (diff != 0) return diff;
        }
        return 0;
    }

    private static String need(Map<String, String> p, String name) {
        String value = p.get(name);
        check(value != null && !value.trim().isEmpty(), 422, "The " + name.replace('_', ' ') + " field is required.");
        return value.trim();
    }

    private static void check(boolean ok, int code, String error) {
        if (!ok) throw new Refused(code, error);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> item : list) {
            if (value != null && value.equals(item.get(key))) return item;
        }
        return null;
    }

    private static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return map;
    }

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
