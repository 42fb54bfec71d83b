// Stand-in for the shop backend: the TPay wallet payments of the payment service.
package stubs.backend;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * TPay payments of a placed market order, for the signed-in account (bearer token, {@link AuthRoutes}).
 *
 * <ul>
 *   <li>{@code POST api/transactions/tpay} TPayPaymentRequest {clientCode, terminalCode, serviceCode, orderId,
 *       orderCode, amount, methodCode, partnerCode, checksum}: checks the checksum and the order, opens a transaction
 *       and answers {code, success, data: {psTransactionCode, url, linked}}: linked 1 when the account's wallet is
 *       linked, else 0 with the url of the linking page.</li>
 *   <li>{@code GET tpay/link/{psTransactionCode}}: the linking page; opening it links the account's wallet and writes
 *       {transaction_id} at {@code tpay/card/{userId}} of the Firebase stand-in, which the app waits on.</li>
 *   <li>{@code POST api/transactions/confirm} ConfirmTPayRequest {clientCode, psTransactionCode, otp, checksum}:
 *       without an OTP it sends one to the account's phone (error 503 with the phone); with the right OTP the order
 *       is paid; else errors 504 wrong OTP, 505 OTP expired, 502 account locked (after {@value #MAX_WRONG_OTP} wrong
 *       OTPs), 506 amount over the wallet balance. Errors are HTTP 400 with {code, success: false, message,
 *       errors: {code, message, phone}} (ConfirmTPayResponse).</li>
 * </ul>
 * Checksums are the app's: MD5 (lower-case hex) of the key followed by the name-sorted "name=value" pairs joined by
 * "&" (TPayPaymentRequest / ConfirmTPayRequest.calculateCheckSum).
 */
public final class TPayRoutes {
    static final String REQUEST_KEY = "YOUR_TPAY_CHECKSUM_KEY";
    static final String CONFIRM_KEY = "CHECKSUM_SECRET_PLACEHOLDER";
    /** Wrong OTPs in a row that lock the account's wallet. */
    static final int MAX_WRONG_OTP = 3;
    static final long OTP_LIFETIME_MS = 5 * 60 * 1000L;
    /** Balance of every linked wallet, in dong. */
    static final double WALLET_BALANCE = 5_000_000;
    /** The state a paid order moves to (waiting for delivery, Order.STATUS_WAITING_DELIVERY_CODES). */
    static final int PAID_STATE = 600;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A TPay transaction opened for an order. */
    static final class Transaction {
        final String code;
        final String accountId;
        final JsonObject order;
        final double amount;
        String otp;
        long otpSentAt;
        boolean paid;

        Transaction(String code, String accountId, JsonObject order, double amount) {
            this.code = code;
            this.accountId = accountId;
            this.order = order;
            this.amount = amount;
        }
    }

    static final Map<String, Transaction> transactions = new LinkedHashMap<>();
    static final Set<String> linkedAccounts = new HashSet<>();
    static final Set<String> lockedAccounts = new HashSet<>();
    static final Map<String, Integer> wrongOtps = new HashMap<>();
    /** OTPs sent, by phone number. */
    static final Map<String, String> sentOtps = new HashMap<>();

    private TPayRoutes() {
    }

    static void register(BackendServer server) {
        server.route("POST", "api/transactions/tpay", req -> request(server, req));
        server.route("GET", "tpay/link/{code}", TPayRoutes::link);
        server.route("POST", "api/transactions/confirm", TPayRoutes::confirm);
    }

    // ---------------------------------------------------------------- for tests

    /** The last TPay OTP sent to {@code phone}, or null. */
    public static synchronized String sentOtp(String phone) {
        return sentOtps.get(phone);
    }

    /** The checksum the app must send for these fields (all but checksum), with {@code key} in front. */
    public static String checksum(String key, Map<String, String> fields) {
        StringBuilder text = new StringBuilder(key);
        String separator = "";
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            text.append(separator).append(e.getKey()).append('=').append(e.getValue());
            separator = "&";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- handlers

    private static synchronized BackendServer.Reply request(BackendServer server, BackendServer.Request req) {
        AuthRoutes.Account account = AuthRoutes.accountOfBearer(req);
        if (account == null) return BackendServer.Reply.error(401, "Not signed in");
        JsonObject body = req.jsonBody();
        Map<String, String> fields = new LinkedHashMap<>();
        for (String key : new String[]{"clientCode", "terminalCode", "serviceCode", "orderId", "orderCode", "methodCode", "partnerCode"}) {
            fields.put(key, str(body, key));
        }
        double amount = body.has("amount") ? body.get("amount").getAsDouble() : 0;
        fields.put("amount", decimal(amount));
        if (!checksum(REQUEST_KEY, fields).equals(str(body, "checksum"))) {
            return error(400, "400", "Wrong checksum", null);
        }
        JsonObject order = OrderRoutes.find(server.marketOrders, fields.get("orderId"));
        if (order == null || !fields.get("orderCode").equals(OrderRoutes.str(order, "code"))) {
            return error(404, "404", "Order " + fields.get("orderCode") + " not found", null);
        }
        if (OrderRoutes.WAITING_PAYMENT_STATE != order.get("state").getAsInt()) {
            return error(409, "409", "Order " + fields.get("orderCode") + " is not waiting for payment", null);
        }
        if (Math.abs(OrderRoutes.number(order, "grandTotal") - amount) > 0.005) {
            return error(400, "400", "The amount is not the order's total", null);
        }
        String code = "TP" + (100001 + transactions.size());
        transactions.put(code, new Transaction(code, account.id, order, amount));
        boolean linked = linkedAccounts.contains(account.id);
        JsonObject data = new JsonObject();
        data.addProperty("psTransactionCode", code);
        data.addProperty("url", linked ? "" : server.baseUrl() + "tpay/link/" + code);
        data.addProperty("linked", linked ? 1 : 0);
        return ok(data);
    }

    private static BackendServer.Reply link(BackendServer.Request req) {
        Transaction transaction;
        synchronized (TPayRoutes.class) {
            transaction = transactions.get(req.pathParam("code"));
            if (transaction == null) return BackendServer.Reply.error(404, "No TPay transaction " + req.pathParam("code"));
            linkedAccounts.add(transaction.accountId);
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("transaction_id", transaction.code);
        FirebaseDatabase.getInstance().getReference("tpay/card/" + transaction.accountId).setValue(card);
        JsonObject page = new JsonObject();
        page.addProperty("message", "TPay wallet linked");
        return BackendServer.Reply.ok(page);
    }

    private static synchronized BackendServer.Reply confirm(BackendServer.Request req) {
        AuthRoutes.Account account = AuthRoutes.accountOfBearer(req);
        if (account == null) return BackendServer.Reply.error(401, "Not signed in");
        JsonObject body = req.jsonBody();
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("clientCode", str(body, "clientCode"));
        fields.put("psTransactionCode", str(body, "psTransactionCode"));
        String otp = body.has("otp") && !body.get("otp").isJsonNull() ? body.get("otp").getAsString() : null;
        if (otp != null) fields.put("otp", otp);
        if (!checksum(CONFIRM_KEY, fields).equals(str(body, "checksum"))) {
            return error(400, "400", "Wrong checksum", null);
        }
        Transaction transaction = transactions.get(fields.get("psTransactionCode"));
        if (transaction == null || !transaction.accountId.equals(account.id)) {
            return error(404, "404", "No TPay transaction " + fields.get("psTransactionCode"), null);
        }
        if (lockedAccounts.contains(account.id)) {
            return error(400, "502", "The TPay wallet is locked", null);
        }
        if (transaction.paid) {
            return error(409, "409", "The transaction is paid already", null);
        }
        if (otp == null) {
            transaction.otp = String.format("%06d", RANDOM.nextInt(1_000_000));
            transaction.otpSentAt = System.currentTimeMillis();
            sentOtps.put(account.phone, transaction.otp);
            return error(400, "503", "OTP sent", account.phone);
        }
        if (transaction.otp == null || !transaction.otp.equals(otp)) {
            int wrong = wrongOtps.merge(account.id, 1, Integer::sum);
            if (wrong >= MAX_WRONG_OTP) {
                lockedAccounts.add(account.id);
                return error(400, "502", "The TPay wallet is locked", null);
            }
            return error(400, "504", "Wrong OTP", null);
        }
        wrongOtps.remove(account.id);
        if (System.currentTimeMillis() - transaction.otpSentAt > OTP_LIFETIME_MS) {
            return error(400, "505", "The OTP has expired", null);
        }
        if (transaction.amount > WALLET_BALANCE) {
            return error(400, "506", "Not enough money in the wallet", null);
        }
        transaction.paid = true;
        transaction.otp = null;
        transaction.order.addProperty("state", PAID_STATE);
        transaction.order.remove("predictCancelAt");
        transaction.order.addProperty("isCancellable", OrderRoutes.CANCELLABLE_STATES.contains(PAID_STATE));
        JsonObject data = new JsonObject();
        data.addProperty("psTransactionCode", transaction.code);
        data.addProperty("orderId", OrderRoutes.str(transaction.order, "id"));
        return ok(data);
    }

    // ---------------------------------------------------------------- helpers

    /** The app's amount text (formatDecimal): whole amounts without ".0". */
    static String decimal(double amount) {
        return amount == (int) amount ? Integer.toString((int) amount) : Double.toString(amount);
    }

    private static BackendServer.Reply ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("success", true);
        reply.addProperty("message", "");
        reply.add("data", data);
        return BackendServer.Reply.ok(reply);
    }

    /** An error as ConfirmTPayResponse reads it: errors {code, message, phone}. */
    private static BackendServer.Reply error(int status, String code, String message, String phone) {
        BackendServer.Reply reply = BackendServer.Reply.error(status, message);
        JsonObject body = reply.body.getAsJsonObject();
        body.addProperty("code", status);
        body.addProperty("success", false);
        JsonObject errors = new JsonObject();
        errors.addProperty("code", code);
        errors.addProperty("message", message);
        if (phone != null) errors.addProperty("phone", phone);
        body.add("errors", errors);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }
}
