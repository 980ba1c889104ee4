/*
 * Stand-in for the backend's document side, which can't be had here: uploaded files and their
 * downloads, signings (create, list, dashboard, info, edits, sharing, participants, approve,
 * decline, remind, delete), signing by the e-ID services (plain stand-ins that complete after a
 * poll or two), the web signing page (e-mail code, SMS code, video), comments, audit log, categories, address book, signature levels and validation.
 */
package backend;

import backend.Backend.Account;
import backend.Backend.ApiError;
import backend.Backend.Bytes;
import backend.Backend.Category;
import backend.Backend.Contact;
import backend.Backend.FileRec;
import backend.Backend.Participant;
import backend.Backend.Req;
import backend.Backend.Session;
import backend.Backend.Signing;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static backend.Backend.arr;
import static backend.Backend.digits;
import static backend.Backend.newToken;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.objects;
import static backend.Backend.require;
import static backend.Backend.str;
import static backend.Backend.strings;

final class Documents {

    static final List<String> FORMATS = Arrays.asList("pdf", "asice", "bdoc", "edoc", "adoc", "doc", "docx", "xls", "xlsx", "txt", "jpg", "png");
    static final List<String> SIGNABLE = Arrays.asList("pdf", "asice", "bdoc", "edoc", "adoc");
    /** Signing methods by signature level: value, label, level, video based. */
    static final String[][] METHODS = {
            {"mobile_sk", "Mobile-ID", "qes", ""}, {"mobile_audkenni", "Audkenni mobile", "qes", ""}, {"smartid", "Smart-ID", "qes", ""}, {"audkenni_app", "Audkenni app", "qes", ""},
            {"eparaksts_mobile", "eParaksts mobile", "qes", ""}, {"itsme", "itsme", "qes", ""}, {"ftn", "FTN", "qes", ""},
            {"mitid", "MitID", "qes", ""}, {"se_bankid", "BankID", "qes", ""}, {"bankid_no", "BankID Norway", "qes", ""},
            {"swisscom", "Swisscom", "qes", "video"}, {"sc", "Smart card", "ades", ""}, {"nbid", "Nordic BankID", "ades", ""},
            {"idin", "iDIN", "ades", ""}, {"sms_otp", "SMS code", "ses", ""}, {"electronic_id", "Video identification", "ses", "video"}};
    static final List<String> ALL_METHODS = new ArrayList<>();
    static final int LISTING_PAGE = 10;
    static final int CONTACTS_PAGE = 20;

    static {
        for (String[] m : METHODS) ALL_METHODS.add(m[0]);
    }

    private Documents() {
    }

    static void register(Backend b) {
        b.route("GET", "/api-mobile/dashboard", r -> dashboard(b, r));
        b.route("GET", "/api-mobile/listing", r -> listing(b, r));
        b.route("GET", "/api-mobile/address-book/listing", r -> addressBook(b, r));
        b.route("POST", "/api-mobile/address-book/add", r -> addContact(b, r));
        b.route("GET", "/api-mobile/category/hierarchy", r -> obj("categories", categoryTree(b, r.account(), null)));
        b.route("GET", "/api-mobile/category/list-for-appending-to-signing", r -> obj("categories", categoryTree(b, r.account(), null)));
        b.route("GET", "/api-mobile/allowed_signing_methods/get", r -> {
            r.account();
            return obj("signatureLevels", levels(ALL_METHODS));
        });
        b.route("POST", "/api-mobile/file/upload", r -> upload(b, r));
        b.route("POST", "/api-mobile/file/upload-for-validation", r -> uploadForValidation(b, r));
        b.route("GET", "/api-mobile/file/{token}/validate", r -> validate(b, r));
        b.route("GET", "/api-mobile/file/{token}/download", r -> download(b, r));
        b.route("POST", "/api-mobile/signing/create", r -> create(b, r));
        b.route("POST", "/api-mobile/signing/remind/batch", r -> remindBatch(b, r));
        b.route("GET", "/api-mobile/signing/{t}/info", r -> info(b, r.account(), signing(b, r)));
        b.route("GET", "/api-mobile/signing/{t}/audit-log", r -> auditLog(signing(b, r)));
        b.route("GET", "/api-mobile/signing/{t}/signed-file", r -> signedFile(b, r));
        b.route("POST", "/api-mobile/signing/{t}/update-name", r -> edit(b, r, s -> s.name = require(r.s("name"), "name")));
        b.route("POST", "/api-mobile/signing/{t}/update-deadline", r -> edit(b, r, s -> {
            s.deadline = Backend.normalDate(r.s("deadline"));
            s.hardDeadline = r.b("hard_deadline");
        }));
        b.route("POST", "/api-mobile/signing/{t}/update-qualified-signature-requirement",
                r -> edit(b, r, s -> s.qes = r.b("is_qualified_signature_required")));
        b.route("POST", "/api-mobile/signing/{t}/update-account-requirement",
                r -> edit(b, r, s -> s.accountRequired = !r.b("is_account_not_required")));
        b.route("POST", "/api-mobile/signing/{t}/update-categories", r -> edit(b, r, s -> setCategories(b, r.account(), s, strings(r.body, "categories"))));
        b.route("POST", "/api-mobile/signing/{t}/update-allowed-signing-methods", r -> edit(b, r, s -> {
            s.allowedMethods.clear();
            s.allowedMethods.addAll(strings(r.body, "allowed_signing_methods"));
        }));
        b.route("POST", "/api-mobile/signing/{t}/update-access", r -> updateAccess(b, r));
        b.route("POST", "/api-mobile/signing/{t}/share", r -> share(b, r));
        b.route("POST", "/api-mobile/signing/{t}/approve", r -> approve(b, r));
        b.route("POST", "/api-mobile/signing/{t}/remind", r -> remind(b, r));
        b.route("POST", "/api-mobile/signing/{t}/decline", r -> decline(b, r));
        b.route("POST", "/api/signing/{t}/delete.json", r -> delete(b, r, false));
        b.route("POST", "/api/signing/{t}/delete-all.json", r -> delete(b, r, true));
        b.route("POST", "/api-mobile/signing/{t}/comment/add", r -> addComment(b, r));
        b.route("GET", "/api-mobile/signing/{t}/comment/listing", r -> obj("comments", arr(signing(b, r).comments)));
        // signing with e-ID
        b.route("POST", "/api-mobile/signing/{t}/sign/mobile", r -> startSign(b, r,
                "is".equalsIgnoreCase(r.account().country) ? "mobile_audkenni" : "mobile_sk", require(r.s("phone"), "phone")));
        b.route("POST", "/api-mobile/signing/{t}/sign/smartid", r -> startSign(b, r, "smartid", null));
        b.route("POST", "/api-mobile/signing/{t}/sign/audkenni-app", r -> startSign(b, r, "audkenni_app", null));
        b.route("POST", "/api-mobile/signing/{t}/sign/eparaksts-mobile", r -> startWebSign(b, r, "eparaksts"));
        b.route("POST", "/api-mobile/signing/{t}/sign/{service}", r -> startWebSign(b, r, r.p("service")));
        b.route("GET", "/web-sign/{kind}/{t}", r -> webSignPage(b, r));
        b.route("GET", "/api-mobile/signing/{t}/sign-status/mobile", r -> signStatus(b, r));
        b.route("GET", "/api-mobile/signing/{t}/sign-status/smartid", r -> signStatus(b, r));
        b.route("GET", "/api-mobile/signing/{t}/sign-status/audkenni-app", r -> signStatus(b, r));
        b.route("POST", "/api-mobile/signing/{t}/sign-status/eparaksts-mobile", r -> webSignStatus(b, r, r.s("eparaksts_code"), r.s("error")));
        b.route("POST", "/api-mobile/signing/{t}/sign-status/itsme", r -> itsmeStatus(b, r));
        b.route("POST", "/api-mobile/signing/{t}/sign-status/{service}", r -> webSignStatus(b, r,
                r.s("sessionId") != null ? r.s("sessionId") : r.s("code"),
                "success".equals(r.s("status")) || r.s("status") == null ? r.s("error") : r.s("status")));
    }

    interface Edit {
        void apply(Signing s);
    }

    // ---- signings: access, status, JSON ----

    /** The signing in the path, if the account may see it; 404 otherwise. */
    static Signing signing(Backend b, Req r) {
        Account a = r.account();
        Signing s = b.signings.get(r.p("t"));
        if (s == null || s.hiddenFor.contains(a.token) || !(a.token.equals(s.owner) || me(s, a) != null)) {
            throw new ApiError(404, 404, "Signing not found");
        }
        return s;
    }

    static Signing owned(Backend b, Req r) {
        Signing s = signing(b, r);
        if (!s.owner.equals(r.account().token)) throw new ApiError(403, 403, "Only the owner may change this signing.");
        return s;
    }

    static Object edit(Backend b, Req r, Edit edit) {
        Signing s = owned(b, r);
        edit.apply(s);
        audit(s, "Signing settings changed by " + fullName(r.account()), "edit");
        return obj("status", "success");
    }

    static Participant me(Signing s, Account a) {
        for (Participant p : s.participants) {
            if (a.token.equals(p.account) || (p.account == null && ((a.email != null && a.email.equalsIgnoreCase(p.email))
                    || (a.code != null && a.code.equals(p.code))))) {
                return p;
            }
        }
        return null;
    }

    static boolean pending(Participant p) {
        return "pending".equals(p.status) && !"viewer".equals(p.role);
    }

    static boolean done(Signing s) {
        boolean any = false;
        for (Participant p : s.participants) {
            if (pending(p)) return false;
            any |= !"viewer".equals(p.role);
        }
        return any;
    }

    static boolean declined(Signing s) {
        for (Participant p : s.participants) if ("declined".equals(p.status)) return true;
        return false;
    }

    /** The signing's status as the account sees it. */
    static String status(Signing s, Account a) {
        if (declined(s)) return "declined";
        if (done(s)) return "signed";
        Participant me = me(s, a);
        if (me != null && pending(me)) return "approver".equals(me.role) ? "waiting_for_my_approval" : "waiting_for_my_signature";
        for (Participant p : s.participants) if (pending(p) && "approver".equals(p.role)) return "pending_approver";
        return "waiting_for_others";
    }

    static boolean late(Signing s) {
        return s.deadline != null && Backend.parseDate(s.deadline) < System.currentTimeMillis() && !done(s) && !declined(s);
    }

    static JsonObject deadline(Signing s) {
        if (s.deadline == null) return null;
        long over = Math.max(0, System.currentTimeMillis() - Backend.parseDate(s.deadline)) / 60000;
        return obj("days_over", String.valueOf(over / 1440), "hours_over", String.valueOf(over / 60 % 24),
                "minutes_over", String.valueOf(over % 60), "date", s.deadline, "hard_deadline", s.hardDeadline);
    }

    static int count(Signing s, String status) {
        int n = 0;
        for (Participant p : s.participants) if (!"viewer".equals(p.role) && (status == null || status.equals(p.status))) n++;
        return n;
    }

    static JsonObject listItem(Backend b, Signing s, Account a) {
        List<JsonObject> cats = new ArrayList<>();
        for (String t : s.categories) {
            Category c = b.categories.get(t);
            if (c != null) cats.add(obj("token", c.token, "name", c.name, "colour", c.colour));
        }
        return obj("token", s.token, "name", s.name, "date_created", s.created, "status", status(s, a), "deadline", deadline(s),
                "type", s.type, "categories", arr(cats), "brand", null, "number_of_signers", String.valueOf(count(s, null)),
                "number_of_signed_signers", String.valueOf(count(s, "signed") + count(s, "approved")),
                "number_of_comments", String.valueOf(s.comments.size()), "number_of_files", s.files.size());
    }

    static String fileUrl(Backend b, FileRec f) {
        return b.baseUrl() + "/api-mobile/file/" + f.token + "/download";
    }

    static JsonObject participant(Signing s, Participant p, Account a) {
        boolean owner = a.token.equals(s.owner);
        boolean signed = "signed".equals(p.status);
        JsonObject certificate = signed ? obj("owner", (p.name + " " + p.surname).trim(), "code", p.code,
                "issuer", "Stand-in e-ID CA", "valid_from", p.signingTime, "valid_to", null, "qualified", isQes(p.method)) : null;
        return obj("token", p.token, "name", p.name, "surname", p.surname, "code", p.code, "country", p.country,
                "email", p.email, "phone", p.phone, "type", p.role, "status", p.status,
                "meta_information", obj("signing_time", p.signingTime, "signing_purpose", p.signingPurpose,
                        "custom_reason", p.customReason, "position", null, "company", null, "sharing_time", p.sharingTime,
                        "certificate", certificate, "errors", arr(Collections.emptyList()), "warnings", arr(Collections.emptyList())),
                "is_qualified_electronic_signature", signed && isQes(p.method), "can_be_deleted", owner && pending(p) && !s.owner.equals(p.account),
                "can_be_reminded", owner && pending(p), "can_see_remind_action", owner, "is_owner", s.owner.equals(p.account),
                "can_change_role", owner && "pending".equals(p.status), "is_seal", false, "contact_token", p.contactToken,
                "decline_reason", p.declineReason, "decline_date", p.declineDate, "title", fullName(p), "title_short", p.name != null ? p.name : fullName(p),
                "signing_purpose", p.signingPurpose, "custom_reason", p.customReason, "is_current_user", p == me(s, a),
                "decline_time", p.declineDate, "sequence", s.participants.indexOf(p) + 1);
    }

    static boolean isQes(String method) {
        for (String[] m : METHODS) if (m[0].equals(method)) return m[2].equals("qes");
        return false;
    }

    static JsonObject info(Backend b, Account a, Signing s) {
        boolean owner = a.token.equals(s.owner);
        Participant me = me(s, a);
        List<JsonObject> files = new ArrayList<>();
        for (FileRec f : s.files) {
            files.add(obj("name", f.name, "url", fileUrl(b, f), "type", f.type, "mime_type", f.mime, "size", f.bytes.length));
        }
        List<JsonObject> signers = new ArrayList<>();
        for (Participant p : s.participants) signers.add(participant(s, p, a));
        List<JsonObject> cats = new ArrayList<>();
        for (String t : s.categories) if (b.categories.containsKey(t)) cats.add(category(b, b.categories.get(t), a, false));
        List<String> actions = new ArrayList<>();
        if (me != null && pending(me)) {
            actions.addAll("approver".equals(me.role) ? Arrays.asList("approveButton", "declineToApproveButton")
                    : Arrays.asList("signButton", "declineToSignButton"));
        }
        actions.add("downloadButton");
        JsonObject plan = planDetails(b, a, false);
        return obj("token", s.token, "name", s.name, "date_created", s.created,
                "status", declined(s) ? "declined" : done(s) ? "completed" : "pending", "deadline", s.deadline, "hard_deadline", s.hardDeadline, "type", s.type, "categories", arr(cats), "brand", null,
                "files", arr(files), "signers", arr(signers), "can_share", owner, "is_qualified_signature_required", s.qes,
                "signed_file", done(s) ? obj("url", b.baseUrl() + "/api-mobile/signing/" + s.token + "/signed-file") : null,
                "can_edit_deadline", owner, "can_edit_qscd", owner, "can_approve", me != null && pending(me) && "approver".equals(me.role),
                "can_delete_all", owner, "current_signer", me == null ? "" : me.token,
                "annotation_position", s.annotationPosition, "annotation_personal_code", s.annotationPersonalCode,
                "plan_details", plan, "action_visibility", actions,
                "is_accountless_signing_enabled", !s.accountRequired, "document_with_javascript", false,
                "can_send_batch_reminder", owner, "video_based_signing", s.allowedMethods.contains("electronic_id")
                        ? obj("url", webSignUrl(b, s, "electronic-id"), "is_quota_limited", true, "signatures_left", plan.get("signatures_left"),
                        "signatures_quota", plan.get("total_signatures_available"), "tooltip_message", null) : null,
                "sms_based_signature", s.allowedMethods.contains("sms_otp")
                        ? obj("url", webSignUrl(b, s, "sms"), "isDisabledBasedOnCountry", false, "tooltipMessage", null) : null,
                // A person with no e-ID on record (signed up by e-mail) signs on the web signing page.
                "price", obj("electronicid", null, "swisscom", null), "multi_signing", obj("url", a.code == null ? webSignUrl(b, s, "email") : null),
                "allowed_signing_methods", s.allowedMethods, "signature_levels", obj("signatureLevels", levels(s.allowedMethods)),
                "public_signing_url", null);
    }

    /** The account's monthly quota of signatures (and validations), counted from what it did this month. */
    static JsonObject planDetails(Backend b, Account a, boolean dashboard) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        String monthStart = Backend.date(c.getTimeInMillis());
        c.add(Calendar.MONTH, 1);
        int total = a.company != null ? 100 : 5;
        int used = 0;
        for (Signing s : b.signings.values()) {
            for (Participant p : s.participants) {
                if (a.token.equals(p.account) && p.signingTime != null && p.signingTime.compareTo(monthStart) >= 0) used++;
            }
        }
        String reset = Backend.date(c.getTimeInMillis());
        if (!dashboard) {
            return obj("signatures_left", Math.max(0, total - used), "total_signatures_available", total,
                    "monthly_reset_date", reset, "is_paying_for_own_signature", false);
        }
        return obj("signatures_left", Math.max(0, total - used), "total_signatures_available", total,
                "validations_left", Math.max(0, total - a.validations), "total_validations_available", total,
                "monthly_reset_date", reset);
    }

    static JsonObject levels(List<String> selected) {
        JsonObject out = new JsonObject();
        for (String level : new String[]{"qes", "ades", "ses"}) {
            List<JsonObject> methods = new ArrayList<>();
            boolean any = false;
            for (String[] m : METHODS) {
                if (!m[2].equals(level)) continue;
                boolean on = selected.contains(m[0]);
                any |= on;
                methods.add(obj("label", m[1], "value", m[0], "selected", on, "disabled", false, "videoBased", !m[3].isEmpty(), "tooltip", null));
            }
            out.add(level, obj("methods", arr(methods), "overrideEnabled", true, "selected", any, "tooltip", ""));
        }
        return out;
    }

    static void audit(Signing s, String text, String icon) {
        s.audit.add(new String[]{now(), text, icon});
    }

    static Object auditLog(Signing s) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = s.audit.size() - 1; i >= 0; i--) {
            String[] e = s.audit.get(i);
            out.add(obj("date", e[0], "text", e[1], "icon", e[2]));
        }
        return arr(out);
    }

    static String fullName(Account a) {
        String n = (a.name + " " + a.surname).trim();
        return n.isEmpty() ? (a.email != null ? a.email : a.code) : n;
    }

    static String fullName(Participant p) {
        String n = ((p.name == null ? "" : p.name) + " " + (p.surname == null ? "" : p.surname)).trim();
        return !n.isEmpty() ? n : p.email != null ? p.email : p.code != null ? p.code : p.phone;
    }

    // ---- dashboard and listing ----

    static List<Signing> visible(Backend b, Account a) {
        List<Signing> out = new ArrayList<>();
        for (Signing s : b.signings.values()) {
            if (!s.hiddenFor.contains(a.token) && (a.token.equals(s.owner) || me(s, a) != null)) out.add(s);
        }
        Collections.reverse(out);
        return out;
    }

    static Object dashboard(Backend b, Req r) {
        Account a = r.account();
        List<JsonObject> latest = new ArrayList<>();
        int forMe = 0, forOthers = 0;
        for (Signing s : visible(b, a)) {
            String status = status(s, a);
            if (status.startsWith("waiting_for_my")) forMe++;
            else if (status.equals("waiting_for_others") || status.equals("pending_approver")) forOthers++;
            if (latest.size() < 5) latest.add(listItem(b, s, a));
        }
        return obj("signings", arr(latest), "waiting_for_me", forMe, "waiting_for_others", forOthers, "plan_details", planDetails(b, a, true));
    }

    static Object listing(Backend b, Req r) {
        Account a = r.account();
        String name = r.q("search[name]"), category = r.q("search[category]"), status = r.q("search[status]");
        List<JsonObject> all = new ArrayList<>();
        for (Signing s : visible(b, a)) {
            if (name != null && !s.name.toLowerCase().contains(name.toLowerCase())) continue;
            if (category != null && !s.categories.contains(category)) continue;
            String st = status(s, a);
            if (status != null) {
                boolean keep;
                switch (status) {
                    case "created_by_me": keep = a.token.equals(s.owner); break;
                    case "signed": keep = st.equals("signed"); break;
                    case "waiting_for_me": keep = st.startsWith("waiting_for_my"); break;
                    case "waiting": keep = st.equals("waiting_for_others") || st.equals("pending_approver"); break;
                    case "late": keep = late(s); break;
                    default: keep = st.equals(status);
                }
                if (!keep) continue;
            }
            all.add(listItem(b, s, a));
        }
        int page = r.q("page") == null ? 1 : Integer.parseInt(r.q("page"));
        JsonObject invite = null;
        for (Backend.Invite i : b.invites.values()) {
            if (i.email.equalsIgnoreCase(a.email)) {
                invite = obj("token", i.token, "disclaimer_text", "By joining, " + i.companyName + " can see the documents you sign in its account.",
                        "company", obj("name", i.companyName, "administrator", i.administrator, "contact_details", i.administrator));
                break;
            }
        }
        return obj("signings", arr(Backend.page(all, page, LISTING_PAGE)), "total_pages", Backend.pages(all.size(), LISTING_PAGE), "user_invite", invite);
    }

    // ---- files ----

    static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".asice") || n.endsWith(".bdoc") || n.endsWith(".sce")) return "application/vnd.etsi.asic-e+zip";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".txt")) return "text/plain";
        if (n.endsWith(".docx")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        return "application/octet-stream";
    }

    static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    static FileRec store(Backend b, Account a, String name, String content, String type) {
        FileRec f = new FileRec();
        f.token = newToken();
        f.name = require(name, "name");
        try {
            f.bytes = Base64.getMimeDecoder().decode(require(content, "content"));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, 400, "The file content is not valid base64.");
        }
        f.type = type;
        f.mime = mime(f.name);
        f.owner = a.token;
        f.created = now();
        b.files.put(f.token, f);
        return f;
    }

    static Object upload(Backend b, Req r) {
        Account a = r.account();
        JsonObject file = r.body.getAsJsonObject("file");
        if (file == null) throw new ApiError(400, 400, "The field file is required.");
        String format = str(file, "format");
        FileRec f = store(b, a, str(file, "name"), str(file, "content"), str(file, "type"));
        if (!FORMATS.contains(extension(f.name)) && (format == null || !FORMATS.contains(format))) {
            b.files.remove(f.token);
            throw new ApiError(400, 400, "This file format is not supported.")
                    .with("errors", arr(Collections.singletonList(obj("message", "This file format is not supported.", "error_code", 400, "field", "file"))));
        }
        List<JsonObject> parsed = new ArrayList<>();
        if (file.has("parse") && file.get("parse").getAsBoolean()) {
            // A signature container (a zip) is opened: its documents are listed, not the container.
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(f.bytes))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.isDirectory() || e.getName().equals("mimetype") || e.getName().startsWith("META-INF/")) continue;
                    parsed.add(obj("name", e.getName(), "size", zip.readAllBytes().length, "type", extension(e.getName())));
                }
            } catch (Exception ignored) {
                parsed.clear();
            }
        }
        if (parsed.isEmpty()) parsed.add(obj("name", f.name, "size", f.bytes.length, "type", extension(f.name)));
        return obj("status", "success", "token", f.token, "parsed_files", arr(parsed), "parsed_contacts", arr(Collections.emptyList()),
                "formats_for_appending_signers", SIGNABLE);
    }

    static boolean mayRead(Backend b, Account a, FileRec f) {
        if (a.token.equals(f.owner)) return true;
        for (Signing s : visible(b, a)) if (s.files.contains(f)) return true;
        return false;
    }

    static Object download(Backend b, Req r) {
        Account a = r.account();
        FileRec f = b.files.get(r.p("token"));
        if (f == null || !mayRead(b, a, f)) throw new ApiError(404, 404, "File not found");
        return new Bytes(f.bytes, f.mime, f.name);
    }

    /** The signed document; the stand-in's signatures live in its state, so its bytes are the document's own. */
    static Object signedFile(Backend b, Req r) {
        Signing s = signing(b, r);
        if (!done(s)) throw new ApiError(400, 400, "The document is not signed yet.");
        FileRec f = s.files.get(0);
        return new Bytes(f.bytes, f.mime, f.name);
    }

    // ---- validation ----

    static Object uploadForValidation(Backend b, Req r) {
        FileRec f = store(b, r.account(), r.s("name"), r.s("content"), "validation");
        return obj("status", "success", "token", f.token);
    }

    static String sha256(byte[] bytes) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    static Object validate(Backend b, Req r) throws Exception {
        Account a = r.account();
        FileRec f = b.files.get(r.p("token"));
        if (f == null || !a.token.equals(f.owner)) throw new ApiError(404, 404, "File not found");
        require(r.q("validationPolicy"), "validationPolicy");
        a.validations++;
        // The file's signatures: those made here on a document with the same bytes.
        String hash = sha256(f.bytes);
        List<JsonObject> signers = new ArrayList<>();
        String category = null;
        for (Signing s : b.signings.values()) {
            if (s.files.isEmpty() || s == null || !sha256(s.files.get(0).bytes).equals(hash)) continue;
            for (Participant p : s.participants) {
                if (!"signed".equals(p.status)) continue;
                signers.add(participant(s, p, a));
                category = isQes(p.method) && !"ades".equals(category) ? "qes" : "ades";
            }
        }
        String ext = extension(f.name);
        List<JsonObject> errors = new ArrayList<>();
        if (signers.isEmpty()) errors.add(obj("message", "The file holds no signatures.", "error_code", 1));
        JsonObject item = obj("name", f.name, "size", f.bytes.length, "mimetype", f.mime, "token", f.token, "url", fileUrl(b, f));
        return obj("name", f.name, "type", ext, "sub_type", ext, "mime_type", f.mime, "size", f.bytes.length,
                "allow_signing", SIGNABLE.contains(ext), "is_valid", !signers.isEmpty(), "valid_to", null,
                "standard", signers.isEmpty() ? null : ext.equals("pdf") ? "PAdES" : "XAdES", "category", category,
                "content", obj("main", arr(Collections.singletonList(item)), "attachments", arr(Collections.emptyList()),
                        "appendices", arr(Collections.emptyList())),
                "errors", arr(errors), "warnings", arr(Collections.emptyList()), "signers", arr(signers));
    }

    // ---- creating and sharing ----

    /** A participant from what the app sends of them: an account, a contact, an e-mail, a personal code or a phone. */
    static Participant participantFrom(Backend b, JsonObject o) {
        Participant p = new Participant();
        p.token = newToken();
        p.email = str(o, "email");
        p.code = str(o, "code");
        p.country = str(o, "country_code");
        p.phone = str(o, "phone");
        p.contactToken = str(o, "contact_token");
        p.categoryToken = str(o, "category_token");
        if (str(o, "role") != null) p.role = str(o, "role");
        p.signingPurpose = str(o, "signing_purpose");
        p.customReason = str(o, "custom_reason");
        p.sharingTime = now();
        Account a = str(o, "user_token") == null ? null : b.accounts.get(str(o, "user_token"));
        Contact c = p.contactToken == null ? null : b.contacts.get(p.contactToken);
        if (c != null) {
            p.name = c.name;
            p.surname = c.surname;
            if (p.email == null) p.email = c.email;
            if (p.code == null) p.code = c.code;
            if (p.country == null) p.country = c.country;
            if (p.phone == null) p.phone = c.phone;
        }
        if (a == null && p.email != null) a = b.accountByEmail(p.email);
        if (a == null && p.code != null) a = Accounts.accountByCode(b, p.code);
        if (a != null) {
            p.account = a.token;
            p.name = a.name;
            p.surname = a.surname;
            if (p.email == null) p.email = a.email;
            if (p.code == null) p.code = a.code;
        }
        if (p.email == null && p.code == null && p.phone == null && p.account == null) {
            throw new ApiError(400, 400, "A participant needs an e-mail, a personal code or a phone number.");
        }
        if (!Arrays.asList("signer", "approver", "viewer").contains(p.role)) throw new ApiError(400, 400, "Unknown role " + p.role);
        return p;
    }

    static void addParticipants(Backend b, Signing s, List<JsonObject> list, String by) {
        for (JsonObject o : list) {
            Participant p = participantFrom(b, o);
            boolean known = false;
            for (Participant q : s.participants) {
                known |= (p.account != null && p.account.equals(q.account)) || (p.email != null && p.email.equalsIgnoreCase(q.email))
                        || (p.code != null && p.code.equals(q.code));
            }
            if (known) continue;
            s.participants.add(p);
            audit(s, "Shared with " + fullName(p) + " as " + p.role + " by " + by, "share");
            if (p.email != null) System.out.println("invitation to sign for " + p.email + ": " + s.name);
            // The account it is sent to hears of it on its devices; a signing not stored yet is being created.
            if (p.account != null && !p.account.equals(s.owner)) {
                Accounts.push(b, b.accounts.get(p.account), "action=" + (b.signings.containsKey(s.token) ? "signing_share" : "signing_create")
                        + " signing_token=" + s.token + " user=" + p.account + " gcm.notification.body=" + by + " shared " + s.name + " with you");
            }
        }
    }

    static void setCategories(Backend b, Account a, Signing s, List<String> tokens) {
        for (String t : tokens) {
            Category c = b.categories.get(t);
            if (c == null || !c.users.contains(a.token)) throw new ApiError(400, 400, "Unknown category " + t);
        }
        s.categories.clear();
        s.categories.addAll(tokens);
    }

    static Object create(Backend b, Req r) {
        Account a = r.account();
        Signing s = new Signing();
        s.token = newToken();
        s.owner = a.token;
        s.name = require(r.s("name"), "name");
        s.type = require(r.s("type"), "type");
        s.created = now();
        for (JsonObject f : objects(r.body, "files")) {
            FileRec file = b.files.get(str(f, "token"));
            if (file == null || !a.token.equals(file.owner)) throw new ApiError(400, 400, "Unknown file " + str(f, "token"));
            s.files.add(file);
        }
        if (s.files.isEmpty()) throw new ApiError(400, 400, "A signing needs a file.");
        setCategories(b, a, s, strings(r.body, "categories"));
        s.deadline = Backend.normalDate(r.s("deadline"));
        s.hardDeadline = r.b("hard_deadline");
        s.qes = r.b("require_qualified_signatures");
        s.accountRequired = !r.body.has("require_account") || r.b("require_account");
        s.annotationPosition = r.s("annotation_position");
        s.annotationPersonalCode = r.body.has("annotation_personal_code") ? r.b("annotation_personal_code") : null;
        s.allowedMethods.addAll(strings(r.body, "allowed_signing_methods"));
        if (s.allowedMethods.isEmpty()) s.allowedMethods.addAll(ALL_METHODS);
        audit(s, "Created by " + fullName(a), "create");
        addParticipants(b, s, objects(r.body, "signers"), fullName(a));
        if (r.s("comment") != null && !r.s("comment").trim().isEmpty()) comment(s, a, r.s("comment"));
        b.signings.put(s.token, s);
        return obj("status", "success", "token", s.token);
    }

    static Object share(Backend b, Req r) {
        Signing s = owned(b, r);
        Account a = r.account();
        List<JsonObject> signers = objects(r.body, "signers");
        if (signers.isEmpty()) throw new ApiError(400, 400, "Nobody to share with.");
        addParticipants(b, s, signers, fullName(a));
        if (r.s("comment") != null && !r.s("comment").trim().isEmpty()) comment(s, a, r.s("comment"));
        return obj("status", "success");
    }

    static Participant find(Signing s, String tokenOrEmail) {
        for (Participant p : s.participants) {
            if (p.token.equals(tokenOrEmail) || (p.email != null && p.email.equalsIgnoreCase(tokenOrEmail))) return p;
        }
        return null;
    }

    static Object updateAccess(Backend b, Req r) {
        Signing s = owned(b, r);
        for (JsonObject o : objects(r.body, "signers")) {
            Participant p = find(s, str(o, "token"));
            if (p == null) throw new ApiError(400, 400, "Unknown participant " + str(o, "token"));
            if (str(o, "action") != null && !str(o, "action").equals(p.role)) {
                if (!"pending".equals(p.status)) throw new ApiError(400, 400, fullName(p) + " has already acted.");
                p.role = str(o, "action");
                audit(s, fullName(p) + " is now " + p.role, "edit");
            }
            p.customReason = str(o, "custom_reason");
            p.signingPurpose = str(o, "signing_purpose");
        }
        for (JsonObject o : objects(r.body, "removed_signers")) {
            Participant p = find(s, str(o, "token"));
            if (p == null || s.owner.equals(p.account)) continue;
            s.participants.remove(p);
            audit(s, fullName(p) + " removed", "delete");
        }
        return obj("status", "success", "redirect_page", null);
    }

    // ---- acting on a signing ----

    static Participant pendingMe(Signing s, Account a, String role) {
        Participant me = me(s, a);
        if (me == null || !pending(me) || !role.equals(me.role)) throw new ApiError(400, 400, "Nothing is waiting for you on this document.");
        if (declined(s)) throw new ApiError(400, 400, "The document was declined.");
        if (s.deadline != null && s.hardDeadline && late(s)) throw new ApiError(400, 400, "The deadline has passed.");
        return me;
    }

    static Object approve(Backend b, Req r) {
        Signing s = signing(b, r);
        Account a = r.account();
        Participant me = pendingMe(s, a, "approver");
        me.status = "approved";
        me.account = a.token;
        me.signingTime = now();
        audit(s, "Approved by " + fullName(a), "approve");
        finished(s);
        return obj("status", "success");
    }

    static Object decline(Backend b, Req r) {
        Signing s = signing(b, r);
        Account a = r.account();
        Participant me = me(s, a);
        if (me == null || !pending(me)) throw new ApiError(400, 400, "Nothing is waiting for you on this document.");
        me.status = "declined";
        me.account = a.token;
        me.declineReason = r.s("reason");
        me.declineDate = now();
        audit(s, "Declined by " + fullName(a) + (me.declineReason != null ? ": " + me.declineReason : ""), "decline");
        return obj("status", "success");
    }

    static void finished(Signing s) {
        if (done(s)) audit(s, "Signed by all parties", "complete");
    }

    static void remind(Backend b, Signing s, Participant p, String message) {
        String to = p.email != null ? p.email : p.phone != null ? p.phone : p.code;
        System.out.println("reminder to " + to + " for " + s.name + (message != null ? ": " + message : ""));
        audit(s, "Reminder sent to " + fullName(p), "remind");
    }

    static Object remind(Backend b, Req r) {
        Signing s = owned(b, r);
        Participant p = find(s, r.s("signer") != null ? r.s("signer") : r.s("email"));
        if (p == null || !pending(p)) throw new ApiError(400, 400, "This participant has nothing to do.");
        remind(b, s, p, r.s("message"));
        return obj("status", "success");
    }

    static Object remindBatch(Backend b, Req r) {
        Account a = r.account();
        int sent = 0;
        for (String t : strings(r.body, "signings")) {
            Signing s = b.signings.get(t);
            if (s == null || !a.token.equals(s.owner) || declined(s)) continue;
            for (Participant p : s.participants) {
                if (pending(p)) {
                    remind(b, s, p, r.s("message"));
                    sent++;
                }
            }
        }
        if (sent == 0) throw new ApiError(400, 400, "Nobody to remind.");
        return obj("status", "success");
    }

    static Object delete(Backend b, Req r, boolean forAll) {
        Signing s = signing(b, r);
        Account a = r.account();
        if (forAll) {
            if (!a.token.equals(s.owner)) throw new ApiError(403, 403, "Only the owner may delete this signing for everyone.");
            b.signings.remove(s.token);
        } else {
            s.hiddenFor.add(a.token);
        }
        return obj("status", "success");
    }

    static void comment(Signing s, Account a, String text) {
        s.comments.add(obj("token", newToken(), "name", a.name, "surname", a.surname, "company", a.company,
                "comment", text, "date_created", now()));
        audit(s, "Comment by " + fullName(a), "comment");
    }

    static Object addComment(Backend b, Req r) {
        Signing s = signing(b, r);
        comment(s, r.account(), require(r.s("text"), "text"));
        return obj("comments", arr(s.comments));
    }

    // ---- signing with e-ID ----

    static Object startSign(Backend b, Req r, String method, String phone) {
        Signing s = signing(b, r);
        Account a = r.account();
        pendingMe(s, a, "signer");
        if (!s.allowedMethods.contains(method)) throw new ApiError(400, 400, "This signing method is not allowed for this document.");
        if (s.qes && !isQes(method)) throw new ApiError(400, 400, "This document needs a qualified signature.");
        Session x = Accounts.newSession(b, "sign-" + method);
        x.signing = s.token;
        x.account = a.token;
        x.phone = phone;
        x.otp = digits(4);
        System.out.println(method + " signing of " + s.name + " by " + fullName(a) + ", control code " + x.otp);
        return obj("status", "ok", "control_code", x.otp, "dynamicLink", link(b, x));
    }

    /** Smart-ID shows the person a link (or its QR code) to open in the Smart-ID app. */
    static JsonObject link(Backend b, Session x) {
        return x.kind.equals("sign-smartid") ? Accounts.dynamicLink(b, x) : null;
    }

    static Session signSession(Backend b, Req r) {
        Account a = r.account();
        String t = r.p("t");
        for (Session x : b.sessions.values()) {
            if (t.equals(x.signing) && a.token.equals(x.account) && x.state == null) return x;
        }
        throw new ApiError(400, 6005, "The signing session has expired.");
    }

    static void signed(Backend b, Session x) {
        Signing s = b.signings.get(x.signing);
        Account a = b.accounts.get(x.account);
        Participant me = pendingMe(s, a, "signer");
        me.status = "signed";
        me.account = a.token;
        me.method = x.kind.substring("sign-".length());
        me.signingTime = now();
        x.state = "done";
        audit(s, "Signed by " + fullName(a), "sign");
        finished(s);
    }

    static Object signStatus(Backend b, Req r) {
        Session x = signSession(b, r);
        if (++x.polls <= Accounts.POLLS) return obj("status", "waiting", "message", null, "error_code", null, "dynamicLink", link(b, x));
        signed(b, x);
        return obj("status", "ok", "message", null, "error_code", null, "dynamicLink", null);
    }

    static String webMethod(String service) {
        if (service.equals("eparaksts")) return "eparaksts_mobile";
        String s = service.replace("-sign", "").replace("-", "_");
        if (s.equals("bankidse") || s.equals("bankid_se")) return "se_bankid";
        return ALL_METHODS.contains(s) ? s : service;
    }

    static Object startWebSign(Backend b, Req r, String service) {
        Signing s = signing(b, r);
        Account a = r.account();
        pendingMe(s, a, "signer");
        String method = webMethod(service);
        if (s.qes && !isQes(method)) throw new ApiError(400, 400, "This document needs a qualified signature.");
        Session x = Accounts.newSession(b, "sign-" + method);
        x.signing = s.token;
        x.account = a.token;
        x.code = a.code;
        x.otp = newToken();
        return obj("url", b.baseUrl() + "/eid/" + service + "/" + x.clientId);
    }

    static Object webSignStatus(Backend b, Req r, String code, String error) {
        if (error != null) throw new ApiError(400, 7023, "The user canceled the request.");
        Session x = Accounts.sessionByCode(b, code);
        if (!r.p("t").equals(x.signing) || !r.account().token.equals(x.account)) throw new ApiError(400, 6005, "The signing session has expired.");
        signed(b, x);
        return obj("status", "ok", "message", null, "error_code", null, "dynamicLink", null);
    }

    static Object itsmeStatus(Backend b, Req r) {
        if (r.s("error") != null) throw new ApiError(400, 7023, "The user canceled the request.");
        Session x = signSession(b, r);
        if (++x.polls <= Accounts.POLLS) return obj("status", "waiting", "url", null);
        signed(b, x);
        return obj("status", "ok", "url", null);
    }

    // ---- the web signing service: e-mail code, SMS code and video identification ----

    static String webSignUrl(Backend b, Signing s, String kind) {
        return b.baseUrl() + "/web-sign/" + kind + "/" + s.token;
    }

    /**
     * The web signing page that the app opens with the person's access token. The first visit sends a one-time code
     * (by SMS for "sms", to the account's phone or the ?phone= the person enters, else by e-mail); the person confirms by opening it again with ?code=, after which the
     * document is signed and the browser sent on to the web app's login page.
     */
    static Object webSignPage(Backend b, Req r) {
        Signing s = signing(b, r);
        Account a = r.account();
        pendingMe(s, a, "signer");
        String kind = r.p("kind");
        String method = kind.equals("sms") ? "sms_otp" : kind.equals("electronic-id") ? "electronic_id" : "email";
        if (s.qes && !isQes(method)) throw new ApiError(400, 400, "This document needs a qualified signature.");
        Session x = null;
        for (Session y : b.sessions.values()) {
            if (s.token.equals(y.signing) && a.token.equals(y.account) && ("sign-" + method).equals(y.kind) && y.state == null) x = y;
        }
        if (x == null || r.q("code") == null) {
            x = Accounts.newSession(b, "sign-" + method);
            x.signing = s.token;
            x.account = a.token;
            x.otp = digits(6);
            String to = !kind.equals("sms") ? a.email : r.q("phone") != null ? r.q("phone") : a.phone;
            if (to == null) return "<html><body>Enter your phone number</body></html>";
            Accounts.send(b, to, x.otp);
            return "<html><body>Enter the code sent to " + to + "</body></html>";
        }
        if (!x.otp.equals(r.q("code"))) return "<html><body>The code is not valid.</body></html>";
        signed(b, x);
        throw new Backend.Redirect("https://signing.example/login");
    }

    // ---- categories and address book ----

    static JsonObject category(Backend b, Category c, Account a, boolean withChildren) {
        List<JsonObject> users = new ArrayList<>();
        for (String t : c.users) {
            Account u = b.accounts.get(t);
            if (u != null) users.add(obj("name", u.name, "surname", u.surname, "role", "signer", "user_token", u.token, "contact_token", u.contactToken));
        }
        com.google.gson.JsonArray children = withChildren ? categoryTree(b, a, c.token) : null;
        return obj("token", c.token, "name", c.name, "colour", c.colour, "users", arr(users),
                "children", children == null || children.size() == 0 ? null : obj("categories", children),
                "qualified_signature_requirement", c.qes, "is_removable", false);
    }

    /** The account's categories under parent (the top when null), each with its children. */
    static com.google.gson.JsonArray categoryTree(Backend b, Account a, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (Category c : b.categories.values()) {
            if (!c.users.contains(a.token)) continue;
            boolean top = c.parent == null || !b.categories.containsKey(c.parent) || !b.categories.get(c.parent).users.contains(a.token);
            if (parent == null ? top : parent.equals(c.parent)) out.add(category(b, c, a, true));
        }
        return arr(out);
    }

    static String selfContact(Backend b, Account a) {
        Contact c = new Contact();
        c.token = newToken();
        c.owner = a.token;
        c.name = a.name;
        c.surname = a.surname;
        c.code = a.code;
        c.country = a.country;
        c.email = a.email;
        c.phone = a.phone;
        b.contacts.put(c.token, c);
        return c.token;
    }

    static boolean matches(String value, String query) {
        return value != null && value.toLowerCase().contains(query.toLowerCase());
    }

    static Object addressBook(Backend b, Req r) {
        Account a = r.account();
        String query = r.q("query"), category = r.q("category_token");
        List<JsonObject> all = new ArrayList<>();
        for (Contact c : b.contacts.values()) {
            Account owner = b.accounts.get(c.owner);
            boolean mine = a.token.equals(c.owner) || (c.global && owner != null && a.company != null && a.company.equals(owner.company));
            if (!mine || (category != null && !category.equals(c.category))) continue;
            if (query != null && !(matches(c.name, query) || matches(c.surname, query) || matches(c.email, query)
                    || matches(c.phone, query) || matches(c.code, query) || matches(c.company, query))) continue;
            all.add(obj("name", c.name, "surname", c.surname, "code", c.code, "country_code", c.country == null ? "" : c.country,
                    "email", c.email, "phone", c.phone, "position", c.position, "isParticipant", false, "status", null,
                    "company_name", c.company, "is_global", c.global, "contact_category", c.category, "contact_token", c.token));
        }
        int page = r.q("page") == null ? 1 : Integer.parseInt(r.q("page"));
        return obj("contacts", arr(Backend.page(all, page, CONTACTS_PAGE)), "total_pages", Backend.pages(all.size(), CONTACTS_PAGE));
    }

    static Object addContact(Backend b, Req r) {
        Account a = r.account();
        Contact c = new Contact();
        c.token = newToken();
        c.owner = a.token;
        c.name = r.s("name");
        c.surname = r.s("surname");
        c.code = r.s("code");
        c.country = r.s("country_code");
        c.email = r.s("email");
        c.phone = r.s("phone");
        c.position = r.s("position");
        c.company = r.s("company_name");
        c.category = r.s("category_token");
        c.global = r.b("is_global");
        if (c.email == null && c.phone == null && c.code == null) throw new ApiError(400, 400, "A contact needs an e-mail, a phone or a personal code.");
        if (c.email != null && !c.email.contains("@")) throw new ApiError(400, 400, "This value is not a valid email address.");
        if (c.global && a.company == null) throw new ApiError(403, 403, "Only company accounts may add global contacts.");
        if (c.category != null && (!b.categories.containsKey(c.category) || !b.categories.get(c.category).users.contains(a.token))) {
            throw new ApiError(400, 400, "Unknown category " + c.category);
        }
        b.contacts.put(c.token, c);
        return obj("status", "success");
    }
}
