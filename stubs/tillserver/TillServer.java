/*
 * Stand-in for the till server the app talks to: the PHP endpoints behind the app's
 * https://...example/NAME.php URLs. Own code written from the app's callers: a small HTTP server on
 * 127.0.0.1 that routes on the last path segment (whatever the host), takes GET query parameters,
 * answers with JSON arrays of objects and keeps all live state in memory. Seed data is read from
 * stubs/tillserver/seed.txt, relative to the working directory (the project root).
 * Alone: java stubs/tillserver/TillServer.java [port]   (default port 8089)
 */
package tillserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TillServer {
    static final String SEED = "stubs/tillserver/seed.txt";
    /** Order line counts, in the app's size order 1 to 6. */
    static final String[] SIZES = {"pint", "halfpint", "thirdpint", "quantity", "drinkin", "takeout"};
    static final Set<String> ENDPOINTS = new HashSet<>(Arrays.asList(("staff getscreen keyboard foodins account"
            + " printers updates tables loyalty findloyalty tableopen tableupdate tableorderadd orderplus orderminus"
            + " prodnotes foodnotes foodorder removefoodorder foodordered tableorderupd tableorderpay payment"
            + " tableclose tableclean customerstore recordrep loyaltychange updateloyalty updateprinter error"
            + " tableorder orders ordersfortable").split(" ")));
    /** loyaltychange.php parameter names, in the order of a card's detail fields. */
    static final String[] CARD_PARAMS = {"forename", "surname", "address", "postcode", "home", "mobile", "email"};

    static final class Table { int no, till, loyalty; boolean used; }
    static final class Order { int table, no; String printed = "FALSE", payment = ""; }
    static final class Line { int table, order, prod; String name = "", type = "", notes = ""; double price, third; final int[] n = new int[6]; }
    static final class Food { int table, order, prod, qty; String name = "", notes = ""; boolean ordered; }

    /** One location: seeded reference data and its live tables, orders, order lines and food orders. */
    static final class Loc {
        final List<String> staff = new ArrayList<>();
        final List<String[]> accounts = new ArrayList<>(), screens = new ArrayList<>(), products = new ArrayList<>();
        final TreeMap<Integer, Table> tables = new TreeMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Line> lines = new ArrayList<>();
        final List<Food> food = new ArrayList<>();
        String[] printers = {"", "", "NO", "false"}, updates = {"NO", "", ""};
    }

    private final Map<String, Loc> locs = new LinkedHashMap<>();
    private final List<String[]> foodIns = new ArrayList<>();
    /** Card number to priname, prisurname, priaddress, pripostcode, prihome, primobile, priemail, checked. */
    private final Map<String, String[]> cards = new LinkedHashMap<>();
    /** The parameters each write-only endpoint (payment, customerstore, recordrep, error) was sent. */
    private final Map<String, List<Map<String, String>>> kept = new HashMap<>();
    private HttpServer http;
    private int requests;

    public static TillServer start(int port) {
        TillServer s = new TillServer();
        try {
            s.load();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    /** The error.php calls so far, each as its decoded query parameters. */
    public synchronized List<Map<String, String>> errors() {
        return new ArrayList<>(kept.getOrDefault("error", Collections.emptyList()));
    }

    /** The calls so far to a write-only endpoint (payment, customerstore, recordrep, error). */
    public synchronized List<Map<String, String>> kept(String endpoint) {
        return new ArrayList<>(kept.getOrDefault(endpoint, Collections.emptyList()));
    }

    /** How many requests have been answered so far. */
    public synchronized int requestCount() {
        return requests;
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).baseUrl());
    }

    private void load() throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String s : Files.readAllLines(Paths.get(SEED), StandardCharsets.UTF_8))
            if (!s.trim().isEmpty() && !s.startsWith("#")) rows.add(s.split("\\|", -1));
        for (String[] r : rows) {
            if (!r[0].equals("loc")) continue;
            Loc l = new Loc();
            for (String range : r[2].split(",")) {
                String[] ab = range.trim().split("-");
                for (int t = Integer.parseInt(ab[0].trim()); t <= Integer.parseInt(ab[ab.length - 1].trim()); t++) table(l, t);
            }
            locs.put(r[1], l);
        }
        for (String[] r : rows) {
            if (r[0].equals("foodins")) foodIns.add(new String[] {r[1], r[2]});
            else if (r[0].equals("card")) cards.put(r[1], Arrays.copyOfRange(r, 2, 10));
            else if (!r[0].equals("loc")) for (Map.Entry<String, Loc> e : locs.entrySet()) {
                if (!r[1].equals("*") && !r[1].equals(e.getKey())) continue;
                Loc l = e.getValue();
                String[] v = Arrays.copyOfRange(r, 2, r.length);
                switch (r[0]) {
                    case "staff": l.staff.add(v[0]); break;
                    case "account": l.accounts.add(v); break;
                    case "printers": l.printers = v; break;
                    case "updates": l.updates = v; break;
                    case "screen": l.screens.add(v); break;
                    case "product": l.products.add(v); break;
                    default: throw new IllegalArgumentException("seed: unknown record " + r[0]);
                }
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.php$", "");
        int code = 200;
        String body;
        try {
            body = handle(name, query(ex.getRequestURI().getRawQuery()));
            if (body == null) { code = 404; body = "[]"; }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = "[]";
        }
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    /** Answers one request; null for an unknown endpoint. */
    private synchronized String handle(String ep, Map<String, String> q) {
        requests++;
        if (!ENDPOINTS.contains(ep)) return null;
        StringBuilder out = new StringBuilder("[");
        String id = q.getOrDefault("id", "").trim();
        String[] card = cards.get(id);
        Loc l = locs.get(q.get("loc"));
        switch (ep) {
            case "foodins":
                for (String[] f : foodIns) add(out, "prodid", num(f[0]), "ins", f[1]);
                break;
            case "loyalty":
                if (card != null) add(out, "cardno", id, "priname", card[0], "prisurname", card[1], "priaddress", card[2],
                        "pripostcode", card[3], "prihome", card[4], "primobile", card[5], "priemail", card[6], "checked", card[7]);
                break;
            case "findloyalty":
                for (Map.Entry<String, String[]> c : cards.entrySet())
                    add(out, "cardno", c.getKey(), "priname", c.getValue()[0], "prisurname", c.getValue()[1]);
                break;
            case "loyaltychange":
                if (card != null) for (int i = 0; i < CARD_PARAMS.length; i++) card[i] = q.getOrDefault(CARD_PARAMS[i], card[i]);
                break;
            case "updateloyalty":
                if (card != null) card[7] = "YES";
                break;
            case "payment": case "customerstore": case "recordrep": case "error":
                kept.computeIfAbsent(ep, k -> new ArrayList<>()).add(q);
                break;
            default:
                if (l != null) located(ep, q, l, out);
        }
        return out.append(']').toString();
    }

    /** The endpoints that read or change one location's data. */
    private void located(String ep, Map<String, String> q, Loc l, StringBuilder out) {
        final int t = num(q.get("tableno")), o = num(q.get("orderno")), p = num(q.get("prodid"));
        switch (ep) {
            case "staff":
                for (String s : l.staff) add(out, "forename", s);
                break;
            case "getscreen":
                for (String[] s : l.screens) add(out, "screen", s[0], "keyboard", s[1], "display", s[2], "food", s[3]);
                break;
            case "keyboard":
                for (String[] s : l.products)
                    if (s[0].equalsIgnoreCase(q.getOrDefault("area", "")))
                        add(out, "prodid", num(s[1]), "prodname", s[2], "price", dec(s[3]), "third", dec(s[4]),
                                "rownum", num(s[5]), "department", num(s[6]));
                break;
            case "account":
                for (String[] s : l.accounts)
                    if (s[0].equals("*") || s[0].equals(q.get("term"))) { add(out, "account", s[1], "name", s[2]); break; }
                break;
            case "printers":
                add(out, "barprinter", l.printers[0], "foodprinter", l.printers[1], "printfood", l.printers[2],
                        "trackcust", Boolean.valueOf(l.printers[3]));
                break;
            case "updateprinter":
                l.printers = new String[] {q.getOrDefault("barprint", ""), q.getOrDefault("foodprint", ""),
                        "yes".equalsIgnoreCase(q.get("printfood")) ? "YES" : "NO", l.printers[3]};
                break;
            case "updates":
                add(out, "available", l.updates[0], "website", l.updates[1], "version", l.updates[2]);
                break;
            case "tables":
                for (Table x : l.tables.values())
                    add(out, "tableno", x.no, "tilltable", x.till, "tableused", x.used ? "TRUE" : "FALSE", "loyaltyno", x.loyalty);
                break;
            case "tableopen":
                table(l, t).used = true;
                table(l, t).loyalty = num(q.get("loyaltyno"));
                if (!q.getOrDefault("custname", "").isEmpty()) kept.computeIfAbsent("customerstore", k -> new ArrayList<>()).add(q);
                break;
            case "tableupdate":
                table(l, t).loyalty = num(q.get("loyaltyno"));
                break;
            case "tableclose": case "tableclean":
                table(l, t).used = false;
                table(l, t).loyalty = 0;
                l.orders.removeIf(x -> x.table == t);
                l.lines.removeIf(x -> x.table == t);
                l.food.removeIf(x -> x.table == t);
                break;
            case "tableorder":
                List<Order> os = new ArrayList<>(l.orders);
                os.sort(Comparator.comparingInt((Order x) -> x.table).thenComparingInt(x -> x.no));
                for (Order x : os) add(out, "tableno", x.table, "orderno", x.no, "printed", x.printed, "payment", x.payment);
                break;
            case "tableorderadd":
                order(l, t, o);
                break;
            case "tableorderupd":
                order(l, t, o).printed = "TRUE";
                break;
            case "tableorderpay":
                for (Order x : l.orders) if (x.table == t && x.no == o) x.payment = q.getOrDefault("payment", "");
                break;
            case "orders": case "ordersfortable":
                // Grouped by table and order: the app collapses only consecutive rows of one order.
                List<Line> ls = new ArrayList<>(l.lines);
                ls.sort(Comparator.comparingInt((Line x) -> x.table).thenComparingInt(x -> x.order));
                for (Line x : ls) if (ep.equals("orders") || x.table == t) line(out, x);
                break;
            case "orderplus": {
                // One line per product and price in an order; each call adds its counts. Take-away
                // lines come at a lower price, so they get their own line.
                order(l, t, o);
                double price = dec(q.get("price"));
                Line x = null;
                for (Line y : l.lines) if (y.table == t && y.order == o && y.prod == p && y.price == price) x = y;
                if (x == null) {
                    x = new Line();
                    x.table = t; x.order = o; x.prod = p; x.price = price;
                    l.lines.add(x);
                }
                x.name = q.getOrDefault("prodname", x.name);
                x.type = q.getOrDefault("prodtype", x.type);
                x.third = dec(q.get("thirdprice"));
                for (int i = 0; i < SIZES.length; i++) x.n[i] += num(q.get(SIZES[i]));
                break;
            }
            case "orderminus":
                for (int i = 0; i < SIZES.length; i++) {
                    int n = num(q.get(SIZES[i]));
                    for (int j = l.lines.size() - 1; j >= 0 && n > 0; j--) {
                        Line y = l.lines.get(j);
                        if (y.table != t || y.order != o || y.prod != p) continue;
                        int d = Math.min(n, y.n[i]);
                        y.n[i] -= d;
                        n -= d;
                    }
                }
                l.lines.removeIf(y -> Arrays.stream(y.n).sum() == 0);
                break;
            case "prodnotes": {
                // The first of the product's lines without a note, else its last line.
                Line x = null;
                for (Line y : l.lines)
                    if (y.table == t && y.order == o && y.prod == p && (x == null || !x.notes.isEmpty())) x = y;
                if (x != null) x.notes = q.getOrDefault("notes", "");
                break;
            }
            case "foodorder": {
                Food f = food(l, t, p);
                if (f == null || f.order != o) {
                    f = new Food();
                    f.table = t; f.order = o; f.prod = p;
                    l.food.add(f);
                }
                f.name = q.getOrDefault("prodname", f.name);
                f.qty += num(q.get("quantity"));
                break;
            }
            case "removefoodorder": {
                Food f = food(l, t, p);
                if (f != null && (f.qty -= num(q.get("quantity"))) <= 0) l.food.remove(f);
                break;
            }
            case "foodnotes": {
                Food f = food(l, t, p);
                String n = q.getOrDefault("notes", "");
                if (f != null) f.notes = f.notes.isEmpty() ? n : f.notes + ", " + n;
                break;
            }
            case "foodordered":
                for (Food f : l.food) if (f.table == t) f.ordered = true;
                break;
            default:
                throw new IllegalStateException("no handler for " + ep);
        }
    }

    private static Table table(Loc l, int t) {
        return l.tables.computeIfAbsent(t, k -> { Table x = new Table(); x.no = k; x.till = k; return x; });
    }

    /** The order, added as an open order (printed 'FALSE') when missing; its table is in use. */
    private static Order order(Loc l, int t, int o) {
        table(l, t).used = true;
        for (Order x : l.orders) if (x.table == t && x.no == o) return x;
        Order x = new Order();
        x.table = t;
        x.no = o;
        l.orders.add(x);
        return x;
    }

    /** The table's latest food order line for the product not yet sent to the kitchen. */
    private static Food food(Loc l, int t, int p) {
        Food f = null;
        for (Food y : l.food) if (y.table == t && y.prod == p && !y.ordered) f = y;
        return f;
    }

    private static void line(StringBuilder out, Line x) {
        int[] n = x.n;
        double total = (n[0] + n[1] + n[3] + n[4] + n[5]) * x.price + n[2] * x.third;
        add(out, "tableno", x.table, "orderno", x.order, "prodid", x.prod, "prodname", x.name, "pint", n[0],
                "halfpint", n[1], "thirdpint", n[2], "quantity", n[3], "drinkin", n[4], "takeout", n[5],
                "producttype", x.type, "price", x.price, "thirdprice", x.third, "total", total, "notes", x.notes);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            m.put(decode(eq < 0 ? part : part.substring(0, eq)), decode(eq < 0 ? "" : part.substring(eq + 1)));
        }
        return m;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Whole number, or 0 for a missing or unreadable one (the app sends e.g. loyaltyno=null). */
    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double dec(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isInfinite(d) || Double.isNaN(d) ? 0 : d;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Appends one JSON object made of key/value pairs; doubles get two decimals. */
    static void add(StringBuilder out, Object... kv) {
        out.append(out.length() > 1 ? ",{" : "{");
        for (int i = 0; i < kv.length; i += 2) {
            if (i > 0) out.append(',');
            str(out, (String) kv[i]);
            out.append(':');
            Object v = kv[i + 1];
            if (v instanceof String) str(out, (String) v);
            else if (v instanceof Double) out.append(BigDecimal.valueOf((Double) v).setScale(2, RoundingMode.HALF_UP).toPlainString());
            else out.append(v);
        }
        out.append('}');
    }

    static void str(StringBuilder out, String s) {
        out.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c == '\n') out.append("\\n");
            else if (c == '\r') out.append("\\r");
            else if (c == '\t') out.append("\\t");
            else if (c < 0x20 || c == '\u2028' || c == '\u2029') out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        out.append('"');
    }
}
