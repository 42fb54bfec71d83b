// Stand-in for the shop backend: the payment gateway of the payment service, card and VNPay QR.
package stubs.backend;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Online payments of a placed market order (waiting for payment, {@link OrderRoutes}).
 *
 * <ul>
 *   <li>{@code POST api/transactions/pay} PaymentRequest {partnerCode, appCode, channel, bankCode, orderType (the
 *       order's id), orderId (the order's code), amount, checksum}: checks the checksum, the order and the amount,
 *       opens a transaction and answers {code, success, data: {psTransactionCode, url}} with the url of the payment
 *       page ({@code payment/page/{psTransactionCode}}).</li>
 *   <li>{@code POST api/transactions/genqr} the same body with bankCode VNPAYQR: answers {data: {qrcontent,
 *       psTransactionCode}}; the QR content names the order's code and amount.</li>
 *   <li>{@code GET payment/page/{psTransactionCode}}: the payment page (what the gateway shows: order, amount, bank,
 *       return url).</li>
 *   <li>{@code GET payment/page/{psTransactionCode}/pay?status=000|878|499} (default 000, paid): the customer pays
 *       on the page or with the QR. Records {amount, message, ref, status, transaction_id} at
 *       {@code order/payment/qr/{orderId}/{psTransactionCode}} of the Firebase stand-in, which the app waits on
 *       (WaitOnlinePayment), and answers with the return url {@value #RETURN_URL}. A paid order moves to the paid
 *       state, without a payment deadline.</li>
 * </ul>
 * Checksum: MD5 of {@value #CHECKSUM_KEY} followed by the name-sorted "name=value" pairs joined by "&amp;"
 * (PaymentRequest.calculateCheckSum).
 */
public final class PaymentRoutes {
    static final String CHECKSUM_KEY = "YOUR_PAYMENT_CHECKSUM_KEY";
    /** The shop page the gateway returns to (PaymentWebViewClient closes the payment screen there). */
    static final String RETURN_URL = "https://store.example/";
    static final String STATUS_PAID = "000";
    static final String STATUS_PENDING = "878";
    static final String STATUS_FAILED = "499";

    /** A payment opened for an order, by card page or by QR. */
    static final class Transaction {
        final String code;
        final JsonObject order;
        final double amount;
        final String bankCode;
        String status;

        Transaction(String code, JsonObject order, double amount, String bankCode) {
            this.code = code;
            this.order = order;
            this.amount = amount;
            this.bankCode = bankCode;
        }
    }

    static final Map<String, Transaction> transactions = new LinkedHashMap<>();

    private PaymentRoutes() {
    }

    static void register(BackendServer server) {
        server.route("POST", "api/transactions/pay", req -> open(server, req, false));
        server.route("POST", "api/transactions/genqr", req -> open(server, req, true));
        server.route("GET", "payment/page/{code}", PaymentRoutes::page);
        server.route("GET", "payment/page/{code}/pay", PaymentRoutes::pay);
    }

    // ---------------------------------------------------------------- for tests

    /** The url of the payment page of the last transaction opened for the order {@code orderCode}, or null. */
    public static synchronized String pageOf(String orderCode) {
        String found = null;
        for (Transaction t : transactions.values()) if (orderCode.equals(OrderRoutes.str(t.order, "code"))) found = t.code;
        return found == null ? null : "payment/page/" + found;
    }

    // ---------------------------------------------------------------- handlers

    private static synchronized BackendServer.Reply open(BackendServer server, BackendServer.Request req, boolean qr) {
        JsonObject body = req.jsonBody();
        Map<String, String> fields = new LinkedHashMap<>();
        for (String key : new String[]{"partnerCode", "appCode", "channel", "bankCode", "orderType", "orderId"}) {
            fields.put(key, str(body, key));
        }
        double amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsDouble() : 0;
        fields.put("amount", TPayRoutes.decimal(amount));
        if (!TPayRoutes.checksum(CHECKSUM_KEY, fields).equals(str(body, "checksum"))) {
            return error(400, "Wrong checksum");
        }
        JsonObject order = OrderRoutes.find(server.marketOrders, fields.get("orderType"));
        if (order == null || !fields.get("orderId").equals(OrderRoutes.str(order, "code"))) {
            return error(404, "Order " + fields.get("orderId") + " not found");
        }
        if (OrderRoutes.WAITING_PAYMENT_STATE != order.get("state").getAsInt()) {
            return error(409, "Order " + fields.get("orderId") + " is not waiting for payment");
        }
        if (Math.abs(OrderRoutes.number(order, "grandTotal") - amount) > 0.005) {
            return error(400, "The amount is not the order's total");
        }
        if (!qr && fields.get("bankCode").isEmpty()) {
            return error(400, "A card payment needs a bank");
        }
        String code = "PS" + (200001 + transactions.size());
        transactions.put(code, new Transaction(code, order, amount, fields.get("bankCode")));
        JsonObject data = new JsonObject();
        data.addProperty("psTransactionCode", code);
        if (qr) {
            data.addProperty("qrcontent", "VNPAYQR|" + fields.get("partnerCode") + "|" + OrderRoutes.str(order, "code")
                    + "|" + TPayRoutes.decimal(amount) + "|" + code);
        } else {
            data.addProperty("url", server.baseUrl() + "payment/page/" + code);
        }
        return ok(data);
    }

    private static synchronized BackendServer.Reply page(BackendServer.Request req) {
        Transaction t = transactions.get(req.pathParam("code"));
        if (t == null) return BackendServer.Reply.error(404, "No payment " + req.pathParam("code"));
        JsonObject page = new JsonObject();
        page.addProperty("orderCode", OrderRoutes.str(t.order, "code"));
        page.addProperty("amount", t.amount);
        page.addProperty("bankCode", t.bankCode);
        page.addProperty("pay", "payment/page/" + t.code + "/pay");
        page.addProperty("returnUrl", RETURN_URL);
        return BackendServer.Reply.ok(page);
    }

    private static BackendServer.Reply pay(BackendServer.Request req) {
        Transaction t;
        String status = req.param("status", STATUS_PAID);
        synchronized (PaymentRoutes.class) {
            t = transactions.get(req.pathParam("code"));
            if (t == null) return BackendServer.Reply.error(404, "No payment " + req.pathParam("code"));
            if (t.status != null) return BackendServer.Reply.error(409, "The payment " + t.code + " is over");
            if (!status.equals(STATUS_PAID) && !status.equals(STATUS_PENDING) && !status.equals(STATUS_FAILED)) {
                return BackendServer.Reply.error(400, "Unknown status " + status);
            }
            t.status = status;
            if (status.equals(STATUS_PAID)) {
                t.order.addProperty("state", TPayRoutes.PAID_STATE);
                t.order.remove("predictCancelAt");
                t.order.addProperty("isCancellable", OrderRoutes.CANCELLABLE_STATES.contains(TPayRoutes.PAID_STATE));
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("amount", t.amount);
        record.put("message", status.equals(STATUS_PAID) ? "Paid" : status.equals(STATUS_PENDING) ? "Waiting for the bank" : "Payment failed");
        record.put("ref", t.bankCode);
        record.put("status", status);
        record.put("transaction_id", t.code);
        FirebaseDatabase.getInstance().getReference("order/payment/qr/" + OrderRoutes.str(t.order, "id") + "/" + t.code).setValue(record);
        JsonObject page = new JsonObject();
        page.addProperty("status", status);
        page.addProperty("returnUrl", RETURN_URL);
        return BackendServer.Reply.ok(page);
    }

    // ---------------------------------------------------------------- helpers

    private static BackendServer.Reply ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("success", true);
        reply.addProperty("message", "");
        reply.add("data", data);
        return BackendServer.Reply.ok(reply);
    }

    /** An error as BaseResponse reads it: success false. */
    private static BackendServer.Reply error(int status, String message) {
        BackendServer.Reply reply = BackendServer.Reply.error(status, message);
        JsonObject body = reply.body.getAsJsonObject();
        body.addProperty("code", status);
        body.addProperty("success", false);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }
}
