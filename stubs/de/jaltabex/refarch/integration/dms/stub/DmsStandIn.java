/*
 * Stand-in for the DMS REST service, which cannot be had here: a small in-memory DMS that answers
 * every operation of the API classes from what callers sent. It is test code, not part of the
 * library's jar. Tests start it in-process; `mvn -q test-compile exec:java` starts it on its own.
 */
package de.jaltabex.refarch.integration.dms.stub;

import static org.springframework.web.reactive.function.server.RouterFunctions.route;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateCompleteProcedureBodyParams;
import de.jaltabex.refarch.integration.dms.model.CreateCompleteProcedureResponseDTO;
import de.jaltabex.refarch.integration.dms.model.CreateContentObjectAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.CreateContentObjectAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.CreateIncomingAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.CreateIncomingBasisAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.CreateObjectAndImportToInboxDTO;
import de.jaltabex.refarch.integration.dms.model.CreateObjectAndImportToInboxResponseDTO;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureDTO;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureFromTemplateRequestDTO;
import de.jaltabex.refarch.integration.dms.model.CreateSubjectAreaUnitAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.DmsObjektMetaData;
import de.jaltabex.refarch.integration.dms.model.DmsObjektResponse;
import de.jaltabex.refarch.integration.dms.model.ReAssignObjectDTO;
import de.jaltabex.refarch.integration.dms.model.ReadContentObjectResponseDTO;
import de.jaltabex.refarch.integration.dms.model.ReadDocumentObjectMetaDataResponseDTO;
import de.jaltabex.refarch.integration.dms.model.ReadDocumentObjectsAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.ReadProcedureObjectsAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.ReadProcedureResponseDTO;
import de.jaltabex.refarch.integration.dms.model.ReadSubjectAreaFileAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.SearchObjNameAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.SearchObjNameAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.SetDisposalScheduleDateAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.SetSignatureRequestDTO;
import de.jaltabex.refarch.integration.dms.model.StartWorkflowDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateContentObjectDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateIncomingAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateProcedureDTO;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.springframework.core.io.buffer.DataBufferUtils;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.codec.json.Jackson2JsonDecoder;
import org.springframework.http.codec.json.Jackson2JsonEncoder;
import org.springframework.http.codec.multipart.FilePart;
import org.springframework.http.codec.multipart.Part;
import org.springframework.http.server.reactive.ReactorHttpHandlerAdapter;
import org.springframework.web.reactive.function.server.HandlerStrategies;
import org.springframework.web.reactive.function.server.RouterFunction;
import org.springframework.web.reactive.function.server.RouterFunctions;
import org.springframework.web.reactive.function.server.ServerRequest;
import org.springframework.web.reactive.function.server.ServerResponse;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.netty.DisposableServer;
import reactor.netty.http.server.HttpServer;

public class DmsStandIn {
    static final String FILE = "File", INBOX = "Inbox", PROCEDURE = "Procedure", TEMPLATE = "ProcedureTemplate",
            SUBJECT_AREA_FILE = "SubjectAreaFile", EVENT = "Event", INCOMING = "Incoming", OUTGOING = "Outgoing",
            INTERNAL = "Internal", CONTENT = "ContentObject";
    static final String[] DOCUMENTS = {EVENT, INCOMING, OUTGOING, INTERNAL};
    /** The deletion flag and lifecycle status that every class of this DMS starts with. */
    static final int DEFAULT_DOCSTATE = 0;
    static final String DEFAULT_BOSTATE = "0";
    static final ObjectMapper MAPPER = ApiClient.createDefaultObjectMapper(null);

    /** A DMS object as the stand-in keeps it. */
    static class Obj {
        String address, objclass, name, parent, terms, createdBy, changedBy, ou, filename, filetype, signature, workflow;
        OffsetDateTime createdAt, changedAt;
        boolean deposited;
        LocalDate disposalDate;
        int docstate = DEFAULT_DOCSTATE;
        String bostate = DEFAULT_BOSTATE;
        byte[] content;
        final Set<String> subjectAreaFiles = new LinkedHashSet<>();
    }

    record Attachment(String filename, byte[] bytes) {
    }

    /** All objects by address; every read and change holds its lock. */
    private final Map<String, Obj> store = new LinkedHashMap<>();
    private final String credentials;
    public final String file, inbox, template;
    private DisposableServer server;

    public DmsStandIn(String user, String password) {
        credentials = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        file = add(null, FILE, null, "File").address;
        inbox = add(null, INBOX, null, "Inbox").address;
        Obj t = add(null, TEMPLATE, file, "Procedure template");
        t.terms = "template terms";
        template = t.address;
    }

    public static void main(String[] args) {
        DmsStandIn dms = new DmsStandIn(System.getProperty("dms.user", "dms"), System.getProperty("dms.password", "dms"))
                .start("127.0.0.1", Integer.parseInt(System.getProperty("dms.port", "8089")));
        System.out.println("DMS stand-in on http://127.0.0.1:" + dms.port() + " file " + dms.file + " inbox " + dms.inbox
                + " template " + dms.template);
        dms.server.onDispose().block();
    }

    public DmsStandIn start(String host, int port) {
        HandlerStrategies strategies = HandlerStrategies.builder().codecs(c -> {
            c.defaultCodecs().jackson2JsonEncoder(new Jackson2JsonEncoder(MAPPER));
            c.defaultCodecs().jackson2JsonDecoder(new Jackson2JsonDecoder(MAPPER));
        }).build();
        server = HttpServer.create().host(host).port(port)
                .handle(new ReactorHttpHandlerAdapter(RouterFunctions.toHttpHandler(routes(), strategies))).bindNow();
        return this;
    }

    public int port() {
        return server.port();
    }

    public void stop() {
        server.disposeNow();
    }

    RouterFunction<ServerResponse> routes() {
        return route()
                .POST("/procedures", r -> json(r, HttpStatus.CREATED, CreateProcedureDTO.class, b -> {
                    Obj p = add(r, PROCEDURE, need(b.getObjaddress(), FILE).address, b.getShortname());
                    p.terms = b.getObjterms();
                    return ref(p);
                }))
                .POST("/procedures/complete", r -> multipart(r, HttpStatus.CREATED, CreateCompleteProcedureBodyParams.class, (b, files) -> {
                    Obj p = add(r, PROCEDURE, need(b.getObjaddress(), FILE).address, b.getShortname());
                    Obj d = add(r, EVENT, p.address, b.getDocumentshortname());
                    return new CreateCompleteProcedureResponseDTO().procedure(ref(p)).document(ref(d)).contentobjects(refs(addContents(r, d, files)));
                }))
                .GET("/procedures/{objaddress}", r -> answer(HttpStatus.OK, () -> {
                    Obj p = need(r.pathVariable("objaddress"), PROCEDURE);
                    return new ReadProcedureResponseDTO().objaddress(p.address).objname(p.name).objterms(p.terms).objcreatedby(p.createdBy)
                            .objou(p.ou).deposited(p.deposited).disposaldate(p.disposalDate).objects(refs(children(p)));
                }))
                .PUT("/procedures/{objaddress}", r -> json(r, HttpStatus.OK, UpdateProcedureDTO.class, b -> {
                    Obj p = change(r, need(r.pathVariable("objaddress"), PROCEDURE), b.getShortname());
                    p.terms = b.getObjterms() != null ? b.getObjterms() : p.terms;
                    return ref(p);
                }))
                .POST("/proceduresFromTemplate", r -> json(r, HttpStatus.CREATED, CreateProcedureFromTemplateRequestDTO.class, b -> {
                    Obj t = need(required(b.getTemplate(), "template"), TEMPLATE);
                    Obj p = add(r, PROCEDURE, need(b.getObjaddress(), FILE).address, b.getShortname());
                    p.terms = t.terms;
                    return ref(p);
                }))
                .GET("/procedureObjects/{objaddress}", r -> answer(HttpStatus.OK,
                        () -> new ReadProcedureObjectsAntwortDTO().objects(refs(children(need(r.pathVariable("objaddress"), PROCEDURE))))))
                .POST("/subjectAreaUnits", r -> json(r, HttpStatus.CREATED, CreateSubjectAreaUnitAnfrageDTO.class, b -> {
                    Obj o = need(b.getObjaddress(), PROCEDURE, EVENT, INCOMING, OUTGOING, INTERNAL);
                    Obj s = b.getSubjectareaunit() != null ? need(b.getSubjectareaunit(), SUBJECT_AREA_FILE)
                            : add(r, SUBJECT_AREA_FILE, null, b.getShortname());
                    o.subjectAreaFiles.add(s.address);
                    return ref(s);
                }))
                .GET("/subjectAreaFileObjects/{objaddress}", r -> answer(HttpStatus.OK, () -> {
                    List<Obj> files = need(r.pathVariable("objaddress")).subjectAreaFiles.stream().map(store::get).toList();
                    return new ReadSubjectAreaFileAntwortDTO().subjectareafiles(refs(setStates(r, files)));
                }))
                .PUT("/depositObjects/{objaddress}", r -> answer(HttpStatus.OK, () -> deposit(r, true)))
                .PUT("/revokeDepositObjects/{objaddress}", r -> answer(HttpStatus.OK, () -> deposit(r, false)))
                .PUT("/disposalScheduleDates/{objaddress}", r -> json(r, HttpStatus.OK, SetDisposalScheduleDateAnfrageDTO.class, b -> {
                    Obj o = need(r.pathVariable("objaddress"));
                    o.disposalDate = required(b.getDisposaldate(), "disposaldate");
                    return ref(change(r, o, null));
                }))
                .PUT("/reAssignObject/{objaddress}", r -> json(r, HttpStatus.OK, ReAssignObjectDTO.class, b -> {
                    Obj o = need(r.pathVariable("objaddress"));
                    o.parent = need(required(b.getTargetaddress(), "targetaddress")).address;
                    change(r, o, null);
                    return null;
                }))
                .PUT("/setSignatureObjects/{objaddress}", r -> json(r, HttpStatus.OK, SetSignatureRequestDTO.class, b -> {
                    Obj o = need(r.pathVariable("objaddress"));
                    o.signature = required(b.getSignaturetype(), "signaturetype") + " for " + required(b.getSigner(), "signer");
                    System.out.println("DMS stand-in: signature request " + o.signature + " recorded on " + o.address);
                    return null;
                }))
                .PUT("/startWorkflows/{objaddress}", r -> json(r, HttpStatus.OK, StartWorkflowDTO.class, b -> {
                    Obj o = need(r.pathVariable("objaddress"));
                    o.workflow = required(b.getWorkflow(), "workflow") + " for " + required(b.getRecipient(), "recipient");
                    System.out.println("DMS stand-in: workflow " + o.workflow + " started on " + o.address);
                    return null;
                }))
                .POST("/searchObjNames/search", r -> json(r, HttpStatus.OK, SearchObjNameAnfrageDTO.class, b -> {
                    String search = required(b.getSearchstring(), "searchstring").toLowerCase();
                    String objclass = required(b.getObjclass(), "objclass");
                    return new SearchObjNameAntwortDTO().objects(refs(store.values().stream()
                            .filter(o -> o.objclass.equals(objclass) && o.name.toLowerCase().contains(search)).toList()));
                }))
                .POST("/incomings", r -> createDocument(r, INCOMING))
                .PUT("/incomings/{objaddress}", r -> updateDocument(r, INCOMING))
                .POST("/outgoings", r -> createDocument(r, OUTGOING))
                .GET("/outgoings/{objaddress}", r -> answer(HttpStatus.OK, () -> {
                    Obj d = need(r.pathVariable("objaddress"), OUTGOING);
                    return documentAnswer(d, children(d, CONTENT));
                }))
                .PUT("/outgoings/{objaddress}", r -> updateDocument(r, OUTGOING))
                .POST("/internal", r -> createDocument(r, INTERNAL))
                .POST("/contentObjects", r -> multipart(r, HttpStatus.CREATED, CreateContentObjectAnfrageDTO.class,
                        (b, files) -> new CreateContentObjectAntwortDTO().contentobjects(refs(addContents(r, need(b.getObjaddress(), DOCUMENTS), files)))))
                .GET("/contentObjects/{objaddress}", r -> answer(HttpStatus.OK, () -> {
                    Obj c = need(r.pathVariable("objaddress"), CONTENT);
                    return new ReadContentObjectResponseDTO().objaddress(c.address).objname(c.name).document(ref(store.get(c.parent)))
                            .filename(c.filename).filetype(c.filetype).filesize((long) c.content.length).content(c.content);
                }))
                .PUT("/contentObjects/{objaddress}", r -> multipart(r, HttpStatus.OK, UpdateContentObjectDTO.class, (b, files) -> {
                    Obj c = need(r.pathVariable("objaddress"), CONTENT);
                    if (files.size() != 1) {
                        throw bad("one attachment giattachmenttype is required");
                    }
                    setFile(c, files.get(0));
                    return ref(change(r, c, b.getShortname()));
                }))
                .GET("/documentObjects/{objaddress}", r -> answer(HttpStatus.OK, () -> new ReadDocumentObjectsAntwortDTO()
                        .documents(refs(documents(r)))))
                .GET("/readDocumentObjectsMetaData/{objaddress}", r -> answer(HttpStatus.OK, () -> new ReadDocumentObjectMetaDataResponseDTO()
                        .documents(documents(r).stream().map(this::metaData).toList())))
                .POST("/objectAndImportToInbox", r -> multipart(r, HttpStatus.CREATED, CreateObjectAndImportToInboxDTO.class,
                        (b, files) -> new CreateObjectAndImportToInboxResponseDTO()
                                .contentobjects(addContents(r, need(b.getObjaddress(), INBOX), files).stream().map(this::metaData).toList())))
                .build()
                .filter((r, next) -> credentials.equals(r.headers().firstHeader("Authorization"))
                        ? Mono.defer(() -> next.handle(r)).onErrorResume(IllegalArgumentException.class,
                                e -> ServerResponse.badRequest().contentType(MediaType.APPLICATION_JSON).bodyValue(Map.of("error", e.getMessage())))
                        : ServerResponse.status(HttpStatus.UNAUTHORIZED).build());
    }

    /** Incomings, outgoings and internal documents share one JSON form of request and of answer each. */
    private Mono<ServerResponse> createDocument(ServerRequest r, String objclass) {
        return multipart(r, HttpStatus.CREATED, CreateIncomingBasisAnfrageDTO.class, (b, files) -> {
            Obj d = add(r, objclass, need(b.getObjaddress(), PROCEDURE).address, b.getShortname());
            return documentAnswer(d, addContents(r, d, files));
        });
    }

    private Mono<ServerResponse> updateDocument(ServerRequest r, String objclass) {
        return multipart(r, HttpStatus.OK, UpdateIncomingAnfrageDTO.class, (b, files) -> {
            Obj d = change(r, need(r.pathVariable("objaddress"), objclass), b.getShortname());
            return documentAnswer(d, addContents(r, d, files));
        });
    }

    private Object documentAnswer(Obj d, List<Obj> contents) {
        return new CreateIncomingAntwortDTO().objaddress(d.address).objname(d.name).contentobjects(refs(contents));
    }

    /** The documents in the procedure of the path, with the states of the request's headers set. */
    private List<Obj> documents(ServerRequest r) {
        return setStates(r, children(need(r.pathVariable("objaddress"), PROCEDURE), DOCUMENTS));
    }

    private DmsObjektResponse deposit(ServerRequest r, boolean deposited) {
        Obj o = need(r.pathVariable("objaddress"));
        o.deposited = deposited;
        return ref(change(r, o, null));
    }

    /** Sets the deletion flag and lifecycle status of the headers propdocstate and propbostate, where sent; -1 gives the default. */
    private List<Obj> setStates(ServerRequest r, List<Obj> objects) {
        String docstate = r.headers().firstHeader("propdocstate"), bostate = r.headers().firstHeader("propbostate");
        if (docstate != null && !List.of("-1", "0", "1").contains(docstate)) {
            throw bad("propdocstate must be 0, 1 or -1");
        }
        for (Obj o : objects) {
            o.docstate = docstate == null ? o.docstate : docstate.equals("-1") ? DEFAULT_DOCSTATE : Integer.parseInt(docstate);
            o.bostate = bostate == null ? o.bostate : bostate.equals("-1") ? DEFAULT_BOSTATE : bostate;
        }
        return objects;
    }

    private DmsObjektMetaData metaData(Obj o) {
        List<Obj> contents = o.objclass.equals(CONTENT) ? List.of(o) : children(o, CONTENT);
        return new DmsObjektMetaData().objaddress(o.address).objname(o.name).objclass(o.objclass).createdat(o.createdAt).createdby(o.createdBy)
                .changedat(o.changedAt).changedby(o.changedBy).filesize(contents.stream().mapToLong(c -> c.content.length).sum())
                .filetype(contents.stream().map(c -> c.filetype).distinct().collect(Collectors.joining(",")))
                .deletionflag(o.docstate).lifecyclestatus(o.bostate);
    }

    private Obj add(ServerRequest r, String objclass, String parent, String name) {
        Obj o = new Obj();
        o.address = "COO." + (store.size() + 1);
        o.objclass = objclass;
        o.parent = parent;
        o.name = required(name, "shortname");
        o.createdBy = header(r, "userlogin");
        o.ou = header(r, "joboe");
        o.createdAt = OffsetDateTime.now();
        store.put(o.address, change(r, o, null));
        return o;
    }

    private Obj change(ServerRequest r, Obj o, String name) {
        o.name = name != null ? name : o.name;
        o.changedBy = header(r, "userlogin");
        o.changedAt = OffsetDateTime.now();
        return o;
    }

    private List<Obj> addContents(ServerRequest r, Obj parent, List<Attachment> files) {
        return files.stream().map(f -> setFile(add(r, CONTENT, parent.address, f.filename()), f)).toList();
    }

    private static Obj setFile(Obj c, Attachment f) {
        c.filename = f.filename();
        c.filetype = f.filename().contains(".") ? f.filename().substring(f.filename().lastIndexOf('.') + 1).toLowerCase() : "";
        c.content = f.bytes();
        return c;
    }

    private Obj need(String address, String... classes) {
        Obj o = store.get(required(address, "objaddress"));
        if (o == null) {
            throw bad("unknown object " + address);
        }
        if (classes.length > 0 && !List.of(classes).contains(o.objclass)) {
            throw bad(address + " is a " + o.objclass + ", not a " + String.join(" or ", classes));
        }
        return o;
    }

    private List<Obj> children(Obj parent, String... classes) {
        return store.values().stream()
                .filter(o -> parent.address.equals(o.parent) && (classes.length == 0 || List.of(classes).contains(o.objclass))).toList();
    }

    private static DmsObjektResponse ref(Obj o) {
        return new DmsObjektResponse().objaddress(o.address).objname(o.name);
    }

    private static List<DmsObjektResponse> refs(List<Obj> objects) {
        return objects.stream().map(DmsStandIn::ref).toList();
    }

    private static <T> T required(T value, String name) {
        if (value == null || "".equals(value)) {
            throw bad(name + " is required");
        }
        return value;
    }

    private static String header(ServerRequest r, String name) {
        return r == null ? null : r.headers().firstHeader(name);
    }

    private static IllegalArgumentException bad(String message) {
        return new IllegalArgumentException(message);
    }

    /** Runs the work on the store under its lock; a null answer gives an empty body. */
    private Mono<ServerResponse> answer(HttpStatus status, Supplier<Object> work) {
        return Mono.fromSupplier(() -> {
            synchronized (store) {
                return work.get();
            }
        }).flatMap(body -> ServerResponse.status(status).contentType(MediaType.APPLICATION_JSON).bodyValue(body))
                .switchIfEmpty(Mono.defer(() -> ServerResponse.status(status).build()));
    }

    private <T> Mono<ServerResponse> json(ServerRequest r, HttpStatus status, Class<T> type, Function<T, Object> work) {
        return r.bodyToMono(type).switchIfEmpty(Mono.error(() -> bad("request body is required")))
                .flatMap(b -> answer(status, () -> work.apply(b)));
    }

    /** Reads the JSON part params (absent: no values) and a file per part giattachmenttype. */
    private <T> Mono<ServerResponse> multipart(ServerRequest r, HttpStatus status, Class<T> type, BiFunction<T, List<Attachment>, Object> work) {
        return r.multipartData().flatMap(parts -> Mono.zip(
                Mono.justOrEmpty(parts.getFirst("params")).flatMap(DmsStandIn::bytes).defaultIfEmpty("{}".getBytes()).map(b -> read(b, type)),
                Flux.fromIterable(parts.getOrDefault("giattachmenttype", List.of())).concatMap(p -> bytes(p).map(b -> new Attachment(
                        p instanceof FilePart f ? f.filename() : required(null, "file name of an attachment"), b))).collectList()))
                .flatMap(t -> answer(status, () -> work.apply(t.getT1(), t.getT2())));
    }

    private static Mono<byte[]> bytes(Part part) {
        return DataBufferUtils.join(part.content()).map(buffer -> {
            byte[] bytes = new byte[buffer.readableByteCount()];
            buffer.read(bytes);
            DataBufferUtils.release(buffer);
            return bytes;
        }).defaultIfEmpty(new byte[0]);
    }

    private static <T> T read(byte[] json, Class<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException e) {
            throw bad("params is no valid JSON");
        }
    }
}
