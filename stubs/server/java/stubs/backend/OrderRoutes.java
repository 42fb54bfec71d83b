// Stand-in for the shop backend: the orders service (order history, order detail, cancel, create, confirm payment).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

/**
 * Orders service over the server's {@code orders} (child orders, by id) and {@code marketOrders}
 * (placed orders, by code); {@code query/orders} and {@code query/market-orders} list them
 * (BackendServer.listOrders). A placed order here has one child order, the same record, so a change
 * to one shows in both lists. Seed file: orders.json.
 */
final class OrderRoutes {
    /** States an order can still be cancelled in: waiting for payment or for delivery (Order.kt). */
    static final List<Integer> CANCELLABLE_STATES = Arrays.asList(200, 302, 303, 304, 600, 700, 701, 702, 703, 704, 705, 706);
    /** The state a cancel moves an order to (one of Order.STATUS_CANCELLED_CODES). */
    static final int CANCELLED_STATE = 500;
    static final int WAITING_PAYMENT_STATE = 200;
    /** A confirmed cash-on-delivery order waits for delivery (one of Order.STATUS_WAITING_DELIVERY_CODES). */
    static final int WAITING_DELIVERY_STATE = 303;
    /** Minutes a new order waits for its payment before the window closes. */
    static final int PAYMENT_WINDOW_MINUTES = 30;
    static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    private OrderRoutes() {
    }

    static void register(BackendServer server) {
        JsonObject seed = AccountRoutes.readSeed("orders");
        JsonArray shippingFees = seed.getAsJsonArray("shippingFees");
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject order = priced(server, e.getAsJsonObject().deepCopy());
            server.orders.add(order);
            server.marketOrders.add(order);
        }

        server.route("GET", "query/orders/{id}", req -> found(find(server.orders, req.pathParam("id"))));
        server.route("GET", "query/market-orders/{code}", req -> found(find(server.marketOrders, req.pathParam("code"))));
        server.route("PATCH", "command/orders/{id}/cancel", req -> cancel(find(server.orders, req.pathParam("id")), req));
        server.route("PATCH", "command/market-orders/{id}/cancel", req -> cancel(find(server.marketOrders, req.pathParam("id")), req));
        server.route("POST", "command/market-orders", req -> {
            JsonObject body = req.jsonBody();
            JsonArray items = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
            if (items.size() == 0) return BackendServer.Reply.error(400, "An order needs items");
            int number = 1001 + server.marketOrders.size();
            while (find(server.marketOrders, String.valueOf(number)) != null) number++;
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(number));
            order.addProperty("code", "BX" + number);
            order.addProperty("state", WAITING_PAYMENT_STATE);
            JsonObject caller = AccountRoutes.caller(server, req);
            if (caller == null) return BackendServer.Reply.error(401, "Missing bearer token");
            order.addProperty("creatorId", str(caller, "userId"));
            Instant now = Instant.now();
            order.addProperty("createdAt", SERVER_TIME.format(now));
            order.addProperty("predictCancelAt", SERVER_TIME.format(now.plus(PAYMENT_WINDOW_MINUTES, ChronoUnit.MINUTES)));
            order.add("items", items.deepCopy());
            for (String key : new String[]{"promotions", "shippingInfo", "notes", "payments", "channelCode", "terminalCode"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) order.add(key, body.get(key).deepCopy());
            }
            if (!order.has("promotions")) order.add("promotions", new JsonArray());
            double discount = 0;
            for (JsonElement p : order.getAsJsonArray("promotions")) discount += number(p.getAsJsonObject(), "discount");
            order.addProperty("totalDiscount", discount);
            for (JsonElement e : order.getAsJsonArray("items")) {
                for (JsonElement fee : shippingFees) {
                    if (str(fee.getAsJsonObject(), "sku").equals(str(e.getAsJsonObject(), "sku"))) {
                        e.getAsJsonObject().addProperty("unitPrice", shippingPrice(order, fee.getAsJsonObject()));
                    }
                }
            }
            priced(server, order);
            server.orders.add(order);
            server.marketOrders.add(order);
            JsonObject info = new JsonObject();
            for (String key : new String[]{"id", "code", "grandTotal", "childOrders", "items"}) info.add(key, order.get(key).deepCopy());
            return BackendServer.Reply.ok(om(info));
        });
        server.route("PATCH", "command/market-orders/{id}/confirm-payment", req -> confirmPayment(find(server.marketOrders, req.pathParam("id")), req));
    }

    /**
     * Body: {payments: [{methodCode, amount}]} (ConfirmPaymentRequest). Only an order waiting for
     * payment is confirmed; the amount must be its grand total. The order keeps each payment with its
     * method under paymentMethod (as Order.OrderPayment reads it) and then waits for delivery, without a
     * payment deadline (predictCancelAt); the reply is the order info (id, code, grandTotal, childOrders, items).
     */
    static BackendServer.Reply confirmPayment(JsonObject order, BackendServer.Request req) {
        if (order == null) return BackendServer.Reply.error(404, "Order " + req.pathParam("id") + " not found");
        int state = order.get("state").getAsInt();
        if (state != WAITING_PAYMENT_STATE) {
            return BackendServer.Reply.error(409, "Order " + str(order, "code") + " in state " + state + " is not waiting for payment");
        }
        JsonObject body = req.jsonBody();
        JsonArray payments = body.has("payments") && body.get("payments").isJsonArray() ? body.getAsJsonArray("payments") : new JsonArray();
        if (payments.size() == 0) return BackendServer.Reply.error(400, "A payment confirmation needs a payment");
        double paid = 0;
        JsonArray kept = new JsonArray();
        for (JsonElement p : payments) {
            JsonObject payment = p.getAsJsonObject();
            if (str(payment, "methodCode").isEmpty()) return BackendServer.Reply.error(400, "A payment needs its methodCode");
            paid += number(payment, "amount");
            JsonObject stored = new JsonObject();
            stored.addProperty("paymentMethod", str(payment, "methodCode"));
            stored.addProperty("amount", number(payment, "amount"));
            kept.add(stored);
        }
        if (Math.abs(paid - number(order, "grandTotal")) > 0.5) {
            return BackendServer.Reply.error(400, "Paid " + paid + " but the order " + str(order, "code") + " totals " + number(order, "grandTotal"));
        }
        order.add("payments", kept);
        order.addProperty("state", WAITING_DELIVERY_STATE);
        order.remove("predictCancelAt");
        order.addProperty("isCancellable", CANCELLABLE_STATES.contains(WAITING_DELIVERY_STATE));
        order.addProperty("updatedAt", SERVER_TIME.format(Instant.now()));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "code", "grandTotal", "childOrders", "items"}) info.add(key, order.get(key).deepCopy());
        return BackendServer.Reply.ok(om(info));
    }

    /**
     * The price of an order's shipping line (the seller's shipping-fee sku, orders.json's shippingFees): the seller's
     * fee, or 0 once the seller's other lines, less their product promotions, reach its freeFrom amount.
     */
    static double shippingPrice(JsonObject order, JsonObject fee) {
        String seller = str(fee, "sellerId");
        double goods = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            if (seller.equals(str(line, "sellerId")) && !str(fee, "sku").equals(str(line, "sku"))) goods += number(line, "unitPrice") * number(line, "quantity");
        }
        for (JsonElement e : order.getAsJsonArray("promotions")) {
            JsonObject promotion = e.getAsJsonObject();
            if (seller.equals(str(promotion, "sellerId")) && !"order".equals(str(promotion, "applyType"))) goods -= number(promotion, "discount");
        }
        return goods >= number(fee, "freeFrom") ? 0 : number(fee, "fee");
    }

    /** Fills item names and prices from the products, then the totals and the one child order. */
    static JsonObject priced(BackendServer server, JsonObject order) {
        double itemsTotal = 0;
        int line = 1;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = product(server, str(item, "sku"));
            if (product != null) {
                if (!item.has("name")) item.addProperty("name", str(product, "name"));
                if (!item.has("unitPrice")) item.addProperty("unitPrice", number(product, "sellPrice"));
                if (!item.has("sellerId")) item.addProperty("sellerId", product.get("seller").getAsInt());
            }
            double quantity = number(item, "quantity");
            double unitPrice = number(item, "unitPrice");
            item.addProperty("lineItemId", String.valueOf(line++));
            item.addProperty("price", unitPrice);
            item.addProperty("rowTotal", unitPrice * quantity);
            itemsTotal += unitPrice * quantity;
        }
        double discount = number(order, "totalDiscount");
        order.addProperty("totalDiscount", discount);
        order.addProperty("grandTotal", Math.max(0, itemsTotal - discount));
        if (!order.has("channelCode")) order.addProperty("channelCode", "vinmart_online");
        if (!order.has("updatedAt")) order.addProperty("updatedAt", str(order, "createdAt"));
        if (!order.has("sellerId") && order.getAsJsonArray("items").size() > 0) {
            JsonObject first = order.getAsJsonArray("items").get(0).getAsJsonObject();
            if (first.has("sellerId")) order.add("sellerId", first.get("sellerId"));
        }
        order.addProperty("isCancellable", CANCELLABLE_STATES.contains(order.get("state").getAsInt()));
        JsonArray payments = order.has("payments") ? order.getAsJsonArray("payments") : new JsonArray();
        for (JsonElement p : payments) p.getAsJsonObject().addProperty("amount", order.get("grandTotal").getAsDouble());
        order.add("payments", payments);
        JsonObject child = new JsonObject();
        child.add("id", order.get("id"));
        child.add("code", order.get("code"));
        child.add("grandTotal", order.get("grandTotal"));
        JsonArray children = new JsonArray();
        children.add(child);
        order.add("childOrders", children);
        return order;
    }

    /** Body: {reason}. Only an order in a cancellable state is cancelled; it keeps the reason. */
    static BackendServer.Reply cancel(JsonObject order, BackendServer.Request req) {
        if (order == null) return BackendServer.Reply.error(404, "Order " + req.pathParam("id") + " not found");
        int state = order.get("state").getAsInt();
        if (!CANCELLABLE_STATES.contains(state)) {
            return BackendServer.Reply.error(409, "Order " + str(order, "code") + " in state " + state + " cannot be cancelled");
        }
        String reason = str(req.jsonBody(), "reason");
        if (reason.isEmpty()) return BackendServer.Reply.error(400, "A cancel needs a reason");
        order.addProperty("state", CANCELLED_STATE);
        order.addProperty("cancellationReason", reason);
        order.addProperty("isCancellable", false);
        JsonObject by = new JsonObject();
        by.addProperty("id", str(order, "creatorId"));
        order.add("cancelledBy", by);
        order.addProperty("updatedAt", SERVER_TIME.format(Instant.now()));
        JsonObject data = new JsonObject();
        data.add("id", order.get("id"));
        return BackendServer.Reply.ok(om(data));
    }

    static BackendServer.Reply found(JsonObject order) {
        return order == null ? BackendServer.Reply.error(404, "Order not found") : BackendServer.Reply.ok(om(order.deepCopy()));
    }

    /** An order by id or code. */
    static JsonObject find(List<JsonObject> list, String key) {
        for (JsonObject o : list) if (key.equals(str(o, "id")) || key.equals(str(o, "code"))) return o;
        return null;
    }

    /** BaseOMResponse: {code, data}. */
    static JsonObject om(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        if (data != null) reply.add("data", data);
        return reply;
    }

    static JsonObject product(BackendServer server, String sku) {
        for (JsonObject p : server.seed.products) if (sku.equals(str(p, "sku"))) return p;
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
    }
}
