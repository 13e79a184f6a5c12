/*
 * Checks the document, content-object, document-list and inbox-import operations end to end,
 * through the generated API classes, against the DmsStandIn that DmsTestBase starts. Most tests
 * first build their own procedure with procedure(), create documents in it with the incoming or
 * outgoing helpers, which upload TWO_FILES, and read results back through the content or list
 * APIs. All tests of the class share one in-memory store. So they rely only on addresses returned
 * to them or on dms.file and dms.inbox. Every call is blocked, so the assertions see finished
 * answers.
 */
package de.jaltabex.refarch.integration.dms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.jaltabex.refarch.integration.dms.api.ContentObjectsApi;
import de.jaltabex.refarch.integration.dms.api.DocumentObjectsApi;
import de.jaltabex.refarch.integration.dms.api.IncomingsApi;
import de.jaltabex.refarch.integration.dms.api.InternalApi;
import de.jaltabex.refarch.integration.dms.api.ObjectAndImportToInboxApi;
import de.jaltabex.refarch.integration.dms.api.OutgoingsApi;
import de.jaltabex.refarch.integration.dms.api.ReadDocumentObjectsMetaDataApi;
import de.jaltabex.refarch.integration.dms.model.CreateContentObjectAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.CreateIncomingAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.CreateIncomingBasisAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.CreateInternalBodyParams;
import de.jaltabex.refarch.integration.dms.model.CreateInternalResponseDTO;
import de.jaltabex.refarch.integration.dms.model.CreateObjectAndImportToInboxDTO;
import de.jaltabex.refarch.integration.dms.model.CreateOutgoingAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.CreateOutgoingAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.DmsObjektMetaData;
import de.jaltabex.refarch.integration.dms.model.DmsObjektResponse;
import de.jaltabex.refarch.integration.dms.model.ReadContentObjectResponseDTO;
import de.jaltabex.refarch.integration.dms.model.ReadOutgoingAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateContentObjectDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateIncomingAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateIncomingAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateOutgoingRequestDTO;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.AbstractResource;

/** Documents, their contents, document lists and the inbox import, against the stand-in. */
class DocumentsTest extends DmsTestBase {
    /**
     * The byte counts feed several assertions. "%PDF brief" is 10 UTF-8 bytes and "Anlage" is 6,
     * so a document holding both reports a file size of 16 and the file types pdf,txt, in upload
     * order.
     */
    static final List<AbstractResource> TWO_FILES = List.of(file("brief.pdf", "%PDF brief"), file("anlage.txt", "Anlage"));
    final ContentObjectsApi contents = new ContentObjectsApi(client);
    final OutgoingsApi outgoings = new OutgoingsApi(client);

    /**
     * The four nulls leave the optional headers unset. The answer carries the file name, type,
     * size, raw bytes and the owning document.
     */
    ReadContentObjectResponseDTO readContent(String address) {
        return contents.readContentObject(address, null, null, null, null).block();
    }

    String text(DmsObjektResponse content) {
        return new String(readContent(content.getObjaddress()).getContent(), StandardCharsets.UTF_8);
    }

    /**
     * The third argument is sent as the user login header, which DmsStandIn stores as the creator;
     * readDocumentMetaData checks it as createdby.
     */
    CreateIncomingAntwortDTO incoming(String procedure, String name) {
        return new IncomingsApi(client).createIncoming(new CreateIncomingBasisAnfrageDTO().objaddress(procedure).shortname(name),
                null, "ann", null, null, TWO_FILES).block();
    }

    CreateOutgoingAntwortDTO outgoing(String procedure, String name) {
        return outgoings.createOutgoing(new CreateOutgoingAnfrageDTO().objaddress(procedure).shortname(name), null, null, null, null, TWO_FILES).block();
    }

    @Test
    void createIncomingStoresEachAttachment() {
        CreateIncomingAntwortDTO created = incoming(procedure("Eingang"), "Antrag");
        assertEquals("Antrag", created.getObjname());
        // Each attachment becomes one content object named after its file name, listed in upload
        // order.
        assertEquals(List.of("brief.pdf", "anlage.txt"), names(created.getContentobjects()));
        assertEquals(List.of("%PDF brief", "Anlage"), created.getContentobjects().stream().map(this::text).toList());
    }

    @Test
    void updateIncomingRenamesAndAddsContents() {
        String procedure = procedure("Eingang geaendert");
        // The update answer lists only the content objects added by this call, so the two original
        // attachments do not show up in it.
        UpdateIncomingAntwortDTO updated = new IncomingsApi(client).updateIncoming(incoming(procedure, "Alt").getObjaddress(),
                new UpdateIncomingAnfrageDTO().shortname("Neu"), null, null, null, null, List.of(file("nachtrag.txt", "Nachtrag"))).block();
        assertEquals("Neu", updated.getObjname());
        assertEquals(List.of("Nachtrag"), updated.getContentobjects().stream().map(this::text).toList());
        // Renaming must not create a second document: the procedure still lists exactly one, now
        // under the new name. The two trailing nulls leave deletion flag and lifecycle status as
        // they are.
        assertEquals(List.of("Neu"), names(new DocumentObjectsApi(client).readDocumentObject(procedure, null, null, null, null, null, null)
                .block().getDocuments()));
    }

    @Test
    void createOutgoing() {
        CreateOutgoingAntwortDTO created = outgoing(procedure("Ausgang"), "Bescheid");
        assertEquals("Bescheid", created.getObjname());
        assertEquals(List.of("brief.pdf", "anlage.txt"), names(created.getContentobjects()));
    }

    @Test
    void readOutgoing() {
        CreateOutgoingAntwortDTO created = outgoing(procedure("Ausgang gelesen"), "Bescheid");
        ReadOutgoingAntwortDTO read = outgoings.readOutgoing(created.getObjaddress(), null, null, null, null).block();
        assertEquals("Bescheid", read.getObjname());
        // The content references read back must match the ones returned at creation.
        assertEquals(created.getContentobjects(), read.getContentobjects());
    }

    @Test
    void updateOutgoingRenamesAndAddsContents() {
        String address = outgoing(procedure("Ausgang geaendert"), "Entwurf").getObjaddress();
        outgoings.updateOutgoing(address, new UpdateOutgoingRequestDTO().shortname("Endfassung"), null, null, null, null, List.of(file("final.pdf", "F")))
                .block();
        ReadOutgoingAntwortDTO read = outgoings.readOutgoing(address, null, null, null, null).block();
        assertEquals("Endfassung", read.getObjname());
        // Unlike the update answer, a read lists every content object of the document, with the
        // older ones first, because DmsStandIn keeps insertion order.
        assertEquals(List.of("brief.pdf", "anlage.txt", "final.pdf"), names(read.getContentobjects()));
    }

    @Test
    void createInternal() {
        CreateInternalResponseDTO created = new InternalApi(client).createInternal(new CreateInternalBodyParams().objaddress(procedure("Intern")).shortname("Vermerk"),
                null, null, null, null, TWO_FILES).block();
        assertEquals("Vermerk", created.getObjname());
        assertEquals(List.of("%PDF brief", "Anlage"), created.getContentobjects().stream().map(this::text).toList());
    }

    @Test
    void createContentObjectAddsToTheDocument() {
        CreateIncomingAntwortDTO document = incoming(procedure("Mit Inhalten"), "Akte");
        List<DmsObjektResponse> created = contents.createContentObject(new CreateContentObjectAnfrageDTO().objaddress(document.getObjaddress()),
                null, null, null, null, List.of(file("zusatz.txt", "Zusatz"))).block().getContentobjects();
        assertEquals(List.of("Zusatz"), created.stream().map(this::text).toList());
        // The new content object's document is the incoming it was added to, not the procedure
        // above it.
        assertEquals(document.getObjaddress(), readContent(created.get(0).getObjaddress()).getDocument().getObjaddress());
    }

    @Test
    void readContentObject() {
        CreateIncomingAntwortDTO document = incoming(procedure("Inhalt gelesen"), "Brief");
        ReadContentObjectResponseDTO read = readContent(document.getContentobjects().get(0).getObjaddress());
        assertEquals("Brief", read.getDocument().getObjname());
        assertEquals("brief.pdf", read.getFilename());
        // The file type is the lower-cased text after the last dot of the file name. The size 10
        // is the byte count of "%PDF brief".
        assertEquals("pdf", read.getFiletype());
        assertEquals(10L, read.getFilesize());
        assertArrayEquals("%PDF brief".getBytes(StandardCharsets.UTF_8), read.getContent());
    }

    @Test
    void updateContentObjectReplacesTheAttachment() {
        DmsObjektResponse content = incoming(procedure("Inhalt ersetzt"), "Brief").getContentobjects().get(0);
        // In this API the attachment comes before the optional headers and the params DTO comes
        // last. The new short name becomes the object name.
        assertEquals("Neue Fassung", contents.updateContentObject(content.getObjaddress(), file("neu.txt", "neu"), null, null, null, null,
                new UpdateContentObjectDTO().shortname("Neue Fassung")).block().getObjname());
        ReadContentObjectResponseDTO read = readContent(content.getObjaddress());
        // File name and bytes are both replaced in place, at the same address.
        assertEquals("neu.txt", read.getFilename());
        assertEquals("neu", new String(read.getContent(), StandardCharsets.UTF_8));
    }

    @Test
    void readDocumentObjectListsDocumentsAndSetsTheirStates() {
        String procedure = procedure("Dokumente");
        incoming(procedure, "Eingang");
        outgoing(procedure, "Ausgang");
        // The last two arguments send deletion flag 1 and lifecycle status 9. Listing the
        // documents also stores those values on each listed document.
        assertEquals(List.of("Eingang", "Ausgang"), names(new DocumentObjectsApi(client).readDocumentObject(procedure, null, null, null, null, 1, "9")
                .block().getDocuments()));
        // No state arguments here, so the values stored by the previous call come back unchanged:
        // 1 and 1 for the flags, 9 and 9 for the statuses.
        List<DmsObjektMetaData> meta = new ReadDocumentObjectsMetaDataApi(client).readDocumentMetaData(procedure, null, null, null, null, null, null)
                .block().getDocuments();
        assertEquals(List.of(1, 1), meta.stream().map(DmsObjektMetaData::getDeletionflag).toList());
        assertEquals(List.of("9", "9"), meta.stream().map(DmsObjektMetaData::getLifecyclestatus).toList());
    }

    @Test
    void readDocumentMetaData() {
        String procedure = procedure("Metadaten");
        incoming(procedure, "Eingang");
        ReadDocumentObjectsMetaDataApi metaData = new ReadDocumentObjectsMetaDataApi(client);
        // The procedure holds one incoming with TWO_FILES. Its size is the sum of its contents, 10
        // + 6 = 16, and its file types are the distinct extensions joined by a comma.
        DmsObjektMetaData meta = metaData.readDocumentMetaData(procedure, null, null, null, null, 1, "5").block().getDocuments().get(0);
        assertEquals("Incoming", meta.getObjclass());
        assertEquals("ann", meta.getCreatedby());
        assertEquals(16L, meta.getFilesize());
        assertEquals("pdf,txt", meta.getFiletype());
        assertEquals(1, meta.getDeletionflag());
        assertEquals("5", meta.getLifecyclestatus());
        // Sending -1 for either state resets it to the default: 0 for the flag and "0" for the
        // status. A flag other than -1, 0 or 1 would give 400.
        meta = metaData.readDocumentMetaData(procedure, null, null, null, null, -1, "-1").block().getDocuments().get(0);
        assertEquals(0, meta.getDeletionflag());
        assertEquals("0", meta.getLifecyclestatus());
    }

    @Test
    void createObjectAndImportToInbox() {
        List<DmsObjektMetaData> imported = new ObjectAndImportToInboxApi(client).createObjectAndImportToInbox(
                new CreateObjectAndImportToInboxDTO().objaddress(dms.inbox), null, null, null, null, TWO_FILES).block().getContentobjects();
        assertEquals(List.of("brief.pdf", "anlage.txt"), imported.stream().map(DmsObjektMetaData::getObjname).toList());
        // Each entry reports its own size, 10 and 6, not a sum over the import.
        assertEquals(List.of(10L, 6L), imported.stream().map(DmsObjektMetaData::getFilesize).toList());
        assertEquals("ContentObject", imported.get(0).getObjclass());
        assertEquals(dms.inbox, readContent(imported.get(1).getObjaddress()).getDocument().getObjaddress());
    }

    @Test
    void optionalAttachmentsAndParamsMayBeLeftOut() {
        CreateIncomingAntwortDTO document = new IncomingsApi(client).createIncoming(
                new CreateIncomingBasisAnfrageDTO().objaddress(procedure("Ohne Anhang")).shortname("Leer"), null, null, null, null, null).block();
        assertEquals(List.of(), document.getContentobjects());
        DmsObjektResponse content = contents.createContentObject(new CreateContentObjectAnfrageDTO().objaddress(document.getObjaddress()),
                null, null, null, null, List.of(file("alt.txt", "alt"))).block().getContentobjects().get(0);
        // With a null params DTO the name stays the one taken from the upload, alt.txt, while the
        // bytes are still replaced.
        assertEquals("alt.txt", contents.updateContentObject(content.getObjaddress(), file("neu.txt", "neu"), null, null, null, null, null)
                .block().getObjname());
        assertEquals("neu", text(content));
    }

    @Test
    void nullParamsOrAttachmentAreRejectedBeforeSending() {
        String address = "COO.1";
        assertBadRequest(() -> new IncomingsApi(client).createIncoming(null, null, null, null, null, TWO_FILES));
        assertBadRequest(() -> new IncomingsApi(client).updateIncoming(address, null, null, null, null, null, TWO_FILES));
        assertBadRequest(() -> outgoings.createOutgoing(null, null, null, null, null, TWO_FILES));
        assertBadRequest(() -> outgoings.readOutgoing(null, null, null, null, null));
        assertBadRequest(() -> outgoings.updateOutgoing(null, new UpdateOutgoingRequestDTO(), null, null, null, null, TWO_FILES));
        assertBadRequest(() -> new InternalApi(client).createInternal(null, null, null, null, null, TWO_FILES));
        assertBadRequest(() -> contents.createContentObject(null, null, null, null, null, TWO_FILES));
        assertBadRequest(() -> contents.readContentObject(null, null, null, null, null));
        assertBadRequest(() -> contents.updateContentObject(address, null, null, null, null, null, new UpdateContentObjectDTO()));
        assertBadRequest(() -> new DocumentObjectsApi(client).readDocumentObject(null, null, null, null, null, null, null));
        assertBadRequest(() -> new ReadDocumentObjectsMetaDataApi(client).readDocumentMetaData(null, null, null, null, null, null, null));
        assertBadRequest(() -> new ObjectAndImportToInboxApi(client).createObjectAndImportToInbox(null, null, null, null, null, TWO_FILES));
    }

    @Test
    void documentAddressOfTheWrongClassGives400() {
        CreateIncomingAntwortDTO incoming = incoming(procedure("Falsche Klasse"), "Eingang");
        assertBadRequest(() -> outgoings.readOutgoing(incoming.getObjaddress(), null, null, null, null).block());
        assertBadRequest(() -> new IncomingsApi(client).createIncoming(new CreateIncomingBasisAnfrageDTO().objaddress(dms.file).shortname("X"),
                null, null, null, null, TWO_FILES).block());
        assertBadRequest(() -> contents.createContentObject(new CreateContentObjectAnfrageDTO().objaddress(dms.inbox), null, null, null, null, TWO_FILES)
                .block());
    }
}
