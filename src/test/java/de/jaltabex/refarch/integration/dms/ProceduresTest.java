/*
 * Checks the procedure-level operations of the client end to end against DmsStandIn. These cover
 * creating procedures plainly, complete with a document and files, or from a template, and reading
 * and updating them. They also cover the operations that act on an object by address: subject-area
 * files, deposit, disposal date, reassignment, signature, workflow and name search. Most tests
 * create a fresh procedure under dms.file with procedure() or completeProcedure() and check the
 * effect by reading it back through read(). The last tests cover the client-side null checks, 401
 * for bad credentials, 400 for unknown or wrong-class addresses, and the optional headers.
 */
package de.jaltabex.refarch.integration.dms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.jaltabex.refarch.integration.dms.api.DepositObjectsApi;
import de.jaltabex.refarch.integration.dms.api.DisposalScheduleDatesApi;
import de.jaltabex.refarch.integration.dms.api.ProcedureObjectsApi;
import de.jaltabex.refarch.integration.dms.api.ProceduresApi;
import de.jaltabex.refarch.integration.dms.api.ProceduresFromTemplateApi;
import de.jaltabex.refarch.integration.dms.api.ReAssignObjectApi;
import de.jaltabex.refarch.integration.dms.api.RevokeDepositObjectsApi;
import de.jaltabex.refarch.integration.dms.api.SearchObjNamesApi;
import de.jaltabex.refarch.integration.dms.api.SetSignatureObjectsApi;
import de.jaltabex.refarch.integration.dms.api.StartWorkflowsApi;
import de.jaltabex.refarch.integration.dms.api.SubjectAreaFileObjectsApi;
import de.jaltabex.refarch.integration.dms.api.SubjectAreaUnitsApi;
import de.jaltabex.refarch.integration.dms.model.CreateCompleteProcedureBodyParams;
import de.jaltabex.refarch.integration.dms.model.CreateCompleteProcedureResponseDTO;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureDTO;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureFromTemplateRequestDTO;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureFromTemplateResponseDTO;
import de.jaltabex.refarch.integration.dms.model.CreateSubjectAreaUnitAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.DmsObjektResponse;
import de.jaltabex.refarch.integration.dms.model.ReAssignObjectDTO;
import de.jaltabex.refarch.integration.dms.model.ReadProcedureResponseDTO;
import de.jaltabex.refarch.integration.dms.model.SearchObjNameAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.SetDisposalScheduleDateAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.SetSignatureRequestDTO;
import de.jaltabex.refarch.integration.dms.model.StartWorkflowDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateProcedureDTO;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.web.reactive.function.client.WebClientResponseException;

/** Procedures and the objects around them, each through its API class against the stand-in. */
class ProceduresTest extends DmsTestBase {
    final ProceduresApi procedures = new ProceduresApi(client);

    /**
     * The four nulls send no optional headers. The answer lists the procedure's direct children as
     * its objects.
     */
    ReadProcedureResponseDTO read(String procedure) {
        return procedures.readProcedure(procedure, null, null, null, null).block();
    }

    /**
     * Creates a procedure, one Event document named Antrag in it, and one content object per file
     * under that document, so the procedure itself has exactly one child.
     */
    CreateCompleteProcedureResponseDTO completeProcedure(String name) {
        return procedures.createCompleteProcedure(new CreateCompleteProcedureBodyParams().objaddress(dms.file).shortname(name).documentshortname("Antrag"),
                null, null, null, null, List.of(file("antrag.pdf", "%PDF"), file("plan.png", "PNG"))).block();
    }

    @Test
    void createProcedure() {
        DmsObjektResponse created = procedures.createProcedure(new CreateProcedureDTO().objaddress(dms.file).shortname("Bauantrag").objterms("Neubau"),
                null, null, null, null).block();
        assertEquals("Bauantrag", created.getObjname());
        // The create answer holds only address and name, so the terms are checked by reading the
        // procedure.
        assertEquals("Neubau", read(created.getObjaddress()).getObjterms());
    }

    @Test
    void createCompleteProcedure() {
        CreateCompleteProcedureResponseDTO created = completeProcedure("Komplett");
        assertEquals("Komplett", created.getProcedure().getObjname());
        assertEquals("Antrag", created.getDocument().getObjname());
        assertEquals(List.of("antrag.pdf", "plan.png"), names(created.getContentobjects()));
        // Content objects hang under the document, not the procedure, so the procedure lists only
        // the document's reference.
        assertEquals(List.of(created.getDocument()), read(created.getProcedure().getObjaddress()).getObjects());
    }

    @Test
    void readProcedure() {
        CreateCompleteProcedureResponseDTO created = completeProcedure("Gelesen");
        ReadProcedureResponseDTO read = read(created.getProcedure().getObjaddress());
        assertEquals("Gelesen", read.getObjname());
        // A new procedure is not deposited and has no disposal date until the operations tested
        // further down set them.
        assertFalse(read.getDeposited());
        assertNull(read.getDisposaldate());
        assertEquals(List.of("Antrag"), names(read.getObjects()));
    }

    @Test
    void updateProcedureChangesOnlyTheValuesSent() {
        String address = procedures.createProcedure(new CreateProcedureDTO().objaddress(dms.file).shortname("Alt").objterms("Bleibt"), null, null, null, null)
                .block().getObjaddress();
        // Only the short name is sent. DmsStandIn keeps the old terms when objterms is null, so
        // they must still read Bleibt.
        assertEquals("Neu", procedures.updateProcedure(address, new UpdateProcedureDTO().shortname("Neu"), null, null, null, null).block().getObjname());
        assertEquals("Neu", read(address).getObjname());
        assertEquals("Bleibt", read(address).getObjterms());
    }

    @Test
    void createProcedureFromTemplate() {
        CreateProcedureFromTemplateResponseDTO created = new ProceduresFromTemplateApi(client).createProcedureFromTemplate(
                new CreateProcedureFromTemplateRequestDTO().objaddress(dms.file).template(dms.template).shortname("Aus Vorlage"), null, null, null, null)
                .block();
        assertEquals("Aus Vorlage", read(created.getObjaddress()).getObjname());
        // The terms are copied from dms.template, which DmsStandIn creates with the text "template
        // terms"; the name comes from the request.
        assertEquals("template terms", read(created.getObjaddress()).getObjterms());
    }

    @Test
    void readProcedureObject() {
        CreateCompleteProcedureResponseDTO created = completeProcedure("Objekte");
        assertEquals(List.of(created.getDocument()), new ProcedureObjectsApi(client)
                .readProcedureObject(created.getProcedure().getObjaddress(), null, null, null, null).block().getObjects());
    }

    @Test
    void createSubjectAreaUnitNewOrAssigned() {
        SubjectAreaUnitsApi units = new SubjectAreaUnitsApi(client);
        String first = procedure("Erster"), second = procedure("Zweiter");
        // Without subjectareaunit, a new subject-area file is created and linked to the first
        // procedure.
        DmsObjektResponse created = units.createSubjectAreaUnit(new CreateSubjectAreaUnitAnfrageDTO().objaddress(first).shortname("Sachakte"),
                null, null, null, null).block();
        assertEquals("Sachakte", created.getObjname());
        // Passing the existing file's address links it to the second procedure as well instead of
        // creating another, so the same reference comes back.
        assertEquals(created, units.createSubjectAreaUnit(new CreateSubjectAreaUnitAnfrageDTO().objaddress(second).subjectareaunit(created.getObjaddress()),
                null, null, null, null).block());
        assertEquals(List.of(created), new SubjectAreaFileObjectsApi(client).readSubjectAreaFile(second, null, null, null, null, null, null)
                .block().getSubjectareafiles());
    }

    @Test
    void readSubjectAreaFile() {
        String procedure = procedure("Mit Sachakten");
        for (String name : List.of("Sachakte A", "Sachakte B")) {
            new SubjectAreaUnitsApi(client).createSubjectAreaUnit(new CreateSubjectAreaUnitAnfrageDTO().objaddress(procedure).shortname(name),
                    null, null, null, null).block();
        }
        // The arguments 0 and "1" set deletion flag and lifecycle status on the listed files. The
        // names come back in the order the files were linked.
        assertEquals(List.of("Sachakte A", "Sachakte B"), names(new SubjectAreaFileObjectsApi(client)
                .readSubjectAreaFile(procedure, null, null, null, null, 0, "1").block().getSubjectareafiles()));
    }

    @Test
    void depositObjectAndRevokeDeposit() {
        String procedure = procedure("Verwahrt");
        // Deposit answers with a reference to the object itself. Revoke then clears the flag
        // again, so the two calls must run in this order.
        assertEquals(procedure, new DepositObjectsApi(client).depositObject(procedure, null, null, null, null).block().getObjaddress());
        assertTrue(read(procedure).getDeposited());
        assertEquals("Verwahrt", new RevokeDepositObjectsApi(client).revokeDeposit(procedure, null, null, null, null).block().getObjname());
        assertFalse(read(procedure).getDeposited());
    }

    @Test
    void disposalScheduleDate() {
        String procedure = procedure("Befristet");
        LocalDate date = LocalDate.of(2036, 12, 31);
        assertEquals(procedure, new DisposalScheduleDatesApi(client)
                .disposalScheduleDate(procedure, new SetDisposalScheduleDateAnfrageDTO().disposaldate(date), null, null, null, null).block().getObjaddress());
        assertEquals(date, read(procedure).getDisposaldate());
    }

    @Test
    void reAssignObjectMovesItUnderTheTarget() {
        CreateCompleteProcedureResponseDTO from = completeProcedure("Quelle");
        String to = procedure("Ziel");
        // The document moves under the target and keeps its content objects under it. The answer
        // has no body, so nothing is read from it.
        new ReAssignObjectApi(client).reAssignObject(from.getDocument().getObjaddress(), new ReAssignObjectDTO().targetaddress(to), null, null, null, null)
                .block();
        assertEquals(List.of(from.getDocument()), read(to).getObjects());
        assertEquals(List.of(), read(from.getProcedure().getObjaddress()).getObjects());
    }

    @Test
    void setSignature() {
        // Signature and workflow answers have no body, so the WithHttpInfo variant is used to
        // check the status 200.
        assertEquals(200, new SetSignatureObjectsApi(client).setSignatureWithHttpInfo(procedure("Zu signieren"),
                new SetSignatureRequestDTO().signaturetype("QES").signer("amt.leitung"), null, null, null, null).block().getStatusCode().value());
    }

    @Test
    void startWorkflow() {
        assertEquals(200, new StartWorkflowsApi(client).startWorkflowWithHttpInfo(procedure("Mit Workflow"),
                new StartWorkflowDTO().workflow("Freigabe").recipient("30200"), null, null, null, null).block().getStatusCode().value());
    }

    @Test
    void searchObjNameFindsByNameAndClass() {
        String procedure = procedure("Gesuchter Vorgang");
        SearchObjNamesApi search = new SearchObjNamesApi(client);
        // The search is a case-insensitive substring match limited to one object class, so
        // lower-case gesuchter finds Gesuchter Vorgang as a Procedure. The one-element list holds
        // only while no other Procedure in this class's shared store contains that text in its
        // name.
        assertEquals(List.of(procedure), search.searchObjName(new SearchObjNameAnfrageDTO().searchstring("gesuchter").objclass("Procedure"),
                null, null, null, null).block().getObjects().stream().map(DmsObjektResponse::getObjaddress).toList());
        // The same text with class Incoming matches nothing, since the procedure is of another
        // class.
        assertEquals(List.of(), search.searchObjName(new SearchObjNameAnfrageDTO().searchstring("gesuchter").objclass("Incoming"),
                null, null, null, null).block().getObjects());
    }

    @Test
    void nullRequiredArgumentsAreRejectedBeforeSending() {
        String address = "COO.1";
        assertBadRequest(() -> procedures.createProcedure(null, null, null, null, null));
        assertBadRequest(() -> procedures.createCompleteProcedure(null, null, null, null, null, null));
        assertBadRequest(() -> procedures.readProcedure(null, null, null, null, null));
        assertBadRequest(() -> procedures.updateProcedure(null, new UpdateProcedureDTO(), null, null, null, null));
        assertBadRequest(() -> procedures.updateProcedure(address, null, null, null, null, null));
        assertBadRequest(() -> new ProceduresFromTemplateApi(client).createProcedureFromTemplate(null, null, null, null, null));
        assertBadRequest(() -> new ProcedureObjectsApi(client).readProcedureObject(null, null, null, null, null));
        assertBadRequest(() -> new SubjectAreaUnitsApi(client).createSubjectAreaUnit(null, null, null, null, null));
        assertBadRequest(() -> new SubjectAreaFileObjectsApi(client).readSubjectAreaFile(null, null, null, null, null, null, null));
        assertBadRequest(() -> new DepositObjectsApi(client).depositObject(null, null, null, null, null));
        assertBadRequest(() -> new RevokeDepositObjectsApi(client).revokeDeposit(null, null, null, null, null));
        assertBadRequest(() -> new DisposalScheduleDatesApi(client).disposalScheduleDate(address, null, null, null, null, null));
        assertBadRequest(() -> new ReAssignObjectApi(client).reAssignObject(address, null, null, null, null, null));
        assertBadRequest(() -> new SetSignatureObjectsApi(client).setSignature(address, null, null, null, null, null));
        assertBadRequest(() -> new StartWorkflowsApi(client).startWorkflow(null, new StartWorkflowDTO(), null, null, null, null));
        assertBadRequest(() -> new SearchObjNamesApi(client).searchObjName(null, null, null, null, null));
    }

    @Test
    void missingOrWrongCredentialsGive401() {
        // Neither client sends the Authorization value DmsStandIn expects: one sends no
        // credentials, the other the right user with a wrong password.
        ApiClient anonymous = new ApiClient().setBasePath(client.getBasePath());
        ApiClient wrong = new ApiClient().setBasePath(client.getBasePath());
        wrong.setUsername("tester");
        wrong.setPassword("wrong");
        for (ApiClient other : List.of(anonymous, wrong)) {
            WebClientResponseException e = assertThrows(WebClientResponseException.class,
                    () -> new ProceduresApi(other).readProcedure(dms.file, null, null, null, null).block());
            assertEquals(401, e.getStatusCode().value());
        }
    }

    @Test
    void unknownAddressOrWrongClassGives400() {
        // DmsStandIn puts its message into the error body, so the unknown address shows up there.
        // COO.999 stays unknown while fewer than 999 objects exist, because addresses are numbered
        // COO.1, COO.2 and so on in order of creation.
        assertTrue(assertBadRequest(() -> read("COO.999")).getResponseBodyAsString().contains("unknown object COO.999"));
        // dms.file exists but is a File, not a Procedure.
        assertBadRequest(() -> read(dms.file));
        // Deposit accepts any class, but the object must exist.
        assertBadRequest(() -> new DepositObjectsApi(client).depositObject("COO.999", null, null, null, null).block());
    }

    @Test
    void optionalHeadersAreSentOnlyWhenSet() {
        // The second and third header arguments come back as objcreatedby and objou. Without them,
        // as in procedure(), objcreatedby stays null.
        String withUser = procedures.createProcedure(new CreateProcedureDTO().objaddress(dms.file).shortname("Mit Anwender"), "test:1", "ann", "30200", null)
                .block().getObjaddress();
        assertEquals("ann", read(withUser).getObjcreatedby());
        assertEquals("30200", read(withUser).getObjou());
        assertNull(read(procedure("Ohne Anwender")).getObjcreatedby());
    }
}
