package de.jaltabex.refarch.integration.dms;

import de.jaltabex.refarch.integration.dms.api.ProceduresApi;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureDTO;
import de.jaltabex.refarch.integration.dms.model.DmsObjektResponse;

/**
 * The README's example: creates a procedure in the file of a running DMS (the stand-in by default),
 * reads it back and prints it. Settings: dms.url, dms.user, dms.password, dms.file.
 */
public class ReadmeExample {
    public static void main(String[] args) {
        ApiClient client = new ApiClient();
        // The defaults match those of DmsStandIn.main, so this runs unchanged against DmsStandIn
        // started on its own.
        client.setBasePath(System.getProperty("dms.url", "http://127.0.0.1:8089"));
        client.setUsername(System.getProperty("dms.user", "dms"));
        client.setPassword(System.getProperty("dms.password", "dms"));

        ProceduresApi procedures = new ProceduresApi(client);
        // COO.1 is the address DmsStandIn gives its file, the first object it stores.
        CreateProcedureDTO procedure = new CreateProcedureDTO().objaddress(System.getProperty("dms.file", "COO.1")).shortname("Bauantrag").objterms("Neubau");
        DmsObjektResponse created = procedures.createProcedure(procedure, "readme:1.0", "readme", null, null).block();
        System.out.println(procedures.readProcedure(created.getObjaddress(), "readme:1.0", "readme", null, null).block());
    }
}
