// Part of the back-end stand-in (see TcServer): the in-memory records (users, sessions, cars, oil
// cards, charges...) and the seed data (banner, goods, stores, car devices, the issuer's oil cards,
// pay ways...) loaded from stubs/tcserver/seed.json.
package tcserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** Where the seed is read from: system property tc.seed, else stubs/tcserver/seed.json under user.dir, else the class path. */
    public static final String SEED_PROPERTY = "tc.seed";

    public static final class Session {
        User user;
        /** The user a password reset was started for (sendResetPswSmsCode) and whether its code was checked. */
        User resetUser;
        boolean resetChecked;
        /** A right pay password was given (checkIsRightPayPsw); one balance payment (PayWayApi) may follow. */
        boolean payPswChecked;
    }

    public static final class User {
        public String account;
        public String userName;
        public String phone;
        public String customerName;
        public String password;
        String passwordMd5;
        public String payPassword;
        public double amount;
        public double frozen;
        public double loanBalance;
        public int score;
        /** Luck points offered after a payment, until taken (updateLuckScore) or released. */
        public int lockedScore;
        public int certification;
        public String headImageUrl = "";
        /** Real-name certification (J21). */
        public String realName;
        public String idNo;
        public String bankCardNo;
        public String certPhone;
        public final List<Map<String, Object>> bankCards = new ArrayList<>();
        public final List<Map<String, Object>> addresses = new ArrayList<>();
        /** Points changes (LuckRecordBean rows), newest first. */
        public final List<Map<String, Object>> scoreLog = new ArrayList<>();
        /** Invoice companies (CompanyInfo rows), issued invoices, repair requests (QuestionInfo rows). */
        public final List<Map<String, Object>> invoiceCompanies = new ArrayList<>();
        public final List<Map<String, Object>> invoices = new ArrayList<>();
        public final List<Map<String, Object>> repairs = new ArrayList<>();
        /** JinXin repayment cards (BankListBean rows) and legacy invoice applications (J12, J14; BankRepairApi). */
        public final List<Map<String, Object>> repayCards = new ArrayList<>();
        public final List<Map<String, Object>> ticketApplies = new ArrayList<>();
        /** Online service chat (QueryQuestionBean rows: 1 question, 2 answer). */
        public final List<Map<String, Object>> questions = new ArrayList<>();
        public final List<Car> cars = new ArrayList<>();
        /** Balance changes: item "1" recharge, "2" consumption. */
        public final List<Map<String, Object>> moneyLog = new ArrayList<>();

        void setPassword(String plain) {
            password = plain;
            passwordMd5 = md5(plain);
        }

        Car car(String lpn) {
            for (Car c : cars) {
                if (c.lpn.equals(lpn)) {
                    return c;
                }
            }
            return null;
        }
    }

    public static final class Car {
        public String lpn;
        public String nickName = "";
        public String vin = "";
        public String engine = "";
        public String driver = "";
        public String driverTelephone = "";
        public String inspectTime = "";
        public String insuranceTime = "";
        public String vehicleType = "";
        public String oilCardNumber = "";
        public String addTime;
    }

    /** An oil card of the issuer (seed): a main card (mainNo == null) or a sub card of one. */
    public static final class Card {
        public int id;
        public String no;
        public String mainNo;
        public String companyName = "";
        public String holder = "";
        public String holderPhone = "";
        /** Card balance; for a main card also the amount it can still distribute. */
        public double balance;
        /** Amount pre-distributed to a sub card, not yet loaded. */
        public double preBalance;
        public String matchLpn = "";
        public String purpose = "";
        public String addTime = "";
        /** Main card: the account it is bound to. Sub card: whether the owner added it to the app. */
        public String owner;
        public boolean added;
        public String identity = "1";
        /** Sub card: the account allowed to recharge it (authorised recharge), with its terms. */
        public String authorizedTo;
        public double rechargeDiscount;
        public double rechargeLimit;
        /** Sub card: authorised recharges paid for it. */
        public final List<Map<String, Object>> authorizedCharges = new ArrayList<>();
        public boolean signed;
        public final List<JsonObject> fuelings = new ArrayList<>();
        /** Main card top-ups (RechargeDetailBean rows). */
        public final List<Map<String, Object>> charges = new ArrayList<>();
        /** Main card: money given to sub cards (one row per sub card and assignment). */
        public final List<Map<String, Object>> distributions = new ArrayList<>();

        boolean isMain() {
            return mainNo == null;
        }
    }

    /** A device/service order with its vehicle record (J15). */
    public static final class Order {
        public int id;
        public String orderNo;
        public String account;
        public String orderType = "";
        public int packageId;
        public String packageValue = "";
        public double price;
        /** 0 unpaid, 1-3 paid / in progress, 4 done. */
        public int status;
        public int payType;
        public int payIntegral;
        public int addressId;
        public int evaluation;
        public int invoiceId;
        public String evaluationValue = "";
        public Date addTime;
        public Date successTime;
        /** The vehicle record, by request key (car_no, car_vin, cus_name...). */
        public final Map<String, String> car = new LinkedHashMap<>();
    }

    /** A payment started by getTransactionSeq and createChargeRecord(FollowingDeals). */
    public static final class Charge {
        public String seq;
        public String account;
        public double amount;
        public double fee;
        public String chargeWay = "";
        public String remark = "";
        public String type = "";
        public String parameter = "";
        public String time;
        /** 0 waiting, 1 paid, -1 failed; null until a charge record is created. */
        public Integer status;
    }

    final JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final Map<String, Charge> charges = new LinkedHashMap<>();
    /** Balance / small-treasury payments (PayWayApi), newest first. */
    public final List<Map<String, Object>> payments = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Rebate records (seed ids) whose service fee is paid. */
    public final java.util.Set<Integer> paidRebates = new java.util.HashSet<>();
    /** Amount of each company transfer (serial_no) already spent. */
    public final Map<String, Double> transferUsed = new HashMap<>();
    /** Uploaded files by name, served under /tc_vsmp/upload/. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Last SMS code issued per phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Accounts that were shown the seed notice (account#id). */
    final java.util.Set<String> noticeShown = new java.util.HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private long serial = System.currentTimeMillis() % 100000;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : list("oilCards")) {
            JsonObject m = e.getAsJsonObject();
            Card main = card(m, null);
            main.companyName = s(m, "companyName");
            for (JsonElement se : array(m, "subCards")) {
                Card sub = card(se.getAsJsonObject(), main.no);
                sub.companyName = main.companyName;
            }
        }
        for (JsonElement e : list("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = addUser(s(o, "phone"), s(o, "userName"), s(o, "customerName"), s(o, "password"));
            u.amount = o.has("amount") ? o.get("amount").getAsDouble() : 0;
            u.score = o.has("score") ? o.get("score").getAsInt() : 0;
            for (JsonElement ce : array(o, "cars")) {
                JsonObject co = ce.getAsJsonObject();
                Car c = new Car();
                c.lpn = s(co, "lpn");
                c.nickName = s(co, "lpnNickName");
                c.driver = s(co, "driver");
                c.driverTelephone = s(co, "driverTelephone");
                c.vin = s(co, "vin");
                c.engine = s(co, "engine");
                c.addTime = now();
                u.cars.add(c);
            }
        }
    }

    private Card card(JsonObject o, String mainNo) {
        Card c = new Card();
        c.id = cards.size() + 1;
        c.no = s(o, "card_id");
        c.mainNo = mainNo;
        c.holder = s(o, "holder");
        c.holderPhone = s(o, "holder_phone");
        c.balance = o.has("card_balance") ? o.get("card_balance").getAsDouble() : 0;
        c.matchLpn = s(o, "match_lpn");
        c.purpose = s(o, "purpose");
        c.addTime = s(o, "card_addTime");
        if (o.has("identity")) {
            c.identity = s(o, "identity");
        }
        for (JsonElement f : array(o, "fuelings")) {
            c.fuelings.add(f.getAsJsonObject());
        }
        cards.put(c.no, c);
        return c;
    }

    User addUser(String phone, String userName, String customerName, String password) {
        User u = new User();
        u.account = phone;
        u.phone = phone;
        u.userName = userName;
        u.customerName = customerName;
        u.setPassword(password);
        users.put(u.account, u);
        return u;
    }

    /** The user whose account, phone or user name is this. */
    User findUser(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (name.equals(u.account) || name.equals(u.phone) || name.equals(u.userName)) {
                return u;
            }
        }
        return null;
    }

    String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** A random number in [0, bound). */
    int random(int bound) {
        return random.nextInt(bound);
    }

    /** A new number for records (addresses, bank cards...). */
    int nextNumber() {
        return (int) (++serial % 1000000);
    }

    /** A new unique number with a prefix (transaction numbers, ids). */
    String nextId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++serial);
    }

    JsonArray list(String key) {
        return array(seed, key);
    }

    JsonObject seedObject(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Builds an ordered map from key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Money with two decimals as the app shows it, e.g. "12.50". */
    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject loadSeed() throws IOException {
        String path = System.getProperty(SEED_PROPERTY);
        File file = path != null ? new File(path)
                : new File(System.getProperty("user.dir"), "stubs/tcserver/seed.json");
        String text;
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) {
                throw new IOException("seed.json not found: " + file + " (set -D" + SEED_PROPERTY + "=<file>)");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                text = new java.util.Scanner(r).useDelimiter("\\A").next();
            }
        }
        return JsonParser.parseString(shiftDates(text, java.time.LocalDate.now())).getAsJsonObject();
    }

    /** The seed is written as of SEED_DATE: its dates move with today, so "last month", "expires soon"... hold. */
    static final java.time.LocalDate SEED_DATE = java.time.LocalDate.of(2026, 12, 14);

    /** The seed's text with its dates moved to today (tests read seeded dates through it). */
    public static String seeded(String text) {
        return shiftDates(text, java.time.LocalDate.now());
    }

    static String shiftDates(String text, java.time.LocalDate today) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(SEED_DATE, today);
        long months = java.time.temporal.ChronoUnit.MONTHS.between(SEED_DATE.withDayOfMonth(1), today.withDayOfMonth(1));
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("\\b(20\\d\\d)-(\\d\\d)-(\\d\\d)\\b|\"(20\\d\\d)(0[1-9]|1[0-2])\"").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String moved;
            if (m.group(1) != null) {
                moved = java.time.LocalDate.parse(m.group()).plusDays(days).toString();
            } else {
                java.time.YearMonth ym = java.time.YearMonth.of(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)))
                        .plusMonths(months);
                moved = String.format("\"%d%02d\"", ym.getYear(), ym.getMonthValue());
            }
            m.appendReplacement(out, moved);
        }
        m.appendTail(out);
        return out.toString();
    }
}
