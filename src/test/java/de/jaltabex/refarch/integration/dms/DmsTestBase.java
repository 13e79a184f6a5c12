/*
 * Gives each test class one DmsStandIn server and one ApiClient aimed at it, kept in static fields
 * that @BeforeAll fills and @AfterAll shuts down. It also holds the helpers the tests share:
 * creating a procedure, listing names, building named upload files and checking for a 400.
 */
package de.jaltabex.refarch.integration.dms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.jaltabex.refarch.integration.dms.api.ProceduresApi;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureDTO;
import de.jaltabex.refarch.integration.dms.model.DmsObjektResponse;
import de.jaltabex.refarch.integration.dms.stub.DmsStandIn;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.function.Executable;
import org.springframework.core.io.AbstractResource;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.web.reactive.function.client.WebClientResponseException;

/** Starts the DMS stand-in on a free port and configures an ApiClient for it, as the README says. */
abstract class DmsTestBase {
    static DmsStandIn dms;
    static ApiClient client;

    @BeforeAll
    static void startStandIn() {
        // Port 0 lets the OS choose a free port, so the base path can only be built after start(),
        // from dms.port().
        dms = new DmsStandIn("tester", "secret").start("127.0.0.1", 0);
        client = new ApiClient();
        client.setBasePath("http://127.0.0.1:" + dms.port());
        // These must match the user and password given to DmsStandIn, whose filter answers 401 to
        // any other Authorization header.
        client.setUsername("tester");
        client.setPassword("secret");
    }

    @AfterAll
    static void stopStandIn() {
        dms.stop();
    }

    static String procedure(String name) {
        // The four nulls leave the optional headers unset, and block() waits for the answer before
        // the new address is returned.
        return new ProceduresApi(client).createProcedure(new CreateProcedureDTO().objaddress(dms.file).shortname(name), null, null, null, null)
                .block().getObjaddress();
    }

    static List<String> names(List<DmsObjektResponse> objects) {
        return objects.stream().map(DmsObjektResponse::getObjname).toList();
    }

    static AbstractResource file(String name, String content) {
        // The subclass supplies the file name that a plain ByteArrayResource lacks. Without one,
        // the part reaches DmsStandIn as no file part and is rejected with 400.
        return new ByteArrayResource(content.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return name;
            }
        };
    }

    static WebClientResponseException assertBadRequest(Executable call) {
        WebClientResponseException e = assertThrows(WebClientResponseException.class, call);
        assertEquals(400, e.getStatusCode().value());
        return e;
    }
}
