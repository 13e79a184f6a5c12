package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.ReadSubjectAreaFileAntwortDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.client.WebClient;
import org.springframework.web.reactive.function.client.WebClientResponseException;

import reactor.core.publisher.Mono;

/**
 * Client for the GET endpoint that reads the subject-area file reference of an object.
 */
public class SubjectAreaFileObjectsApi {
    private ApiClient apiClient;

    /**
     * Uses a fresh default ApiClient, not the configured one that injection would provide.
     */
    public SubjectAreaFileObjectsApi() {
        this(new ApiClient());
    }

    /**
     * Constructor used by Spring injection.
     */
    @Autowired
    public SubjectAreaFileObjectsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Changes only requests built after this call.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    
    /**
     * Liest die Sachaktenreferenz für ein DMS-Objekt (Vorgang, Dokument, etc.). Wird der Wert -1 für propdocstate oder propbostate übergeben, werden sie auf ihre jeweilige Default-Property der Lösch-Klasse gesetzt.
     *
     * <p><b>200</b> - Objekt existiert, Sachaktenreferenz vorhanden
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @param propdocstate Einstellung für ein zu setzendes Lösch-Kennzeichen (Wertebereich: 0: nicht löschen 1: löschen -1: wird kein Parameter mit einer anderen Wertebelegung übergeben, wird diese Property auf den Wert der Property &#39;Lösch-Kennzeichen&#39; der Objektklasse gesetzt, der das Objekt angehört) (optional)
     * @param propbostate Gibt den StatusCode für einen zu setzenden Lebenszyklus an. (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    private WebClient.ResponseSpec readSubjectAreaFileRequestCreation(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition, Integer propdocstate, String propbostate) throws WebClientResponseException {
        // GET carries no body, so postBody stays null.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // Thrown synchronously when the request is being built, before anything is sent.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling readSubjectAreaFile", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        // Fills {objaddress} in "/subjectAreaFileObjects/{objaddress}".
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        if (xAnwendung != null)
            headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
            headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
            headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
            headerParams.add("jobposition", apiClient.parameterToString(jobposition));
        // propdocstate is sent as a header, not a query parameter; queryParams stays empty for
        // this call. Per the Javadoc, 0 means do not delete, 1 means delete and -1 means use the
        // default of the object class, for example propdocstate=-1 gives the header "propdocstate:
        // -1".
        if (propdocstate != null)
            headerParams.add("propdocstate", apiClient.parameterToString(propdocstate));
        // propbostate is likewise sent as a header only when non-null, so leaving it null sends no
        // lifecycle status at all.
        if (propbostate != null)
            headerParams.add("propbostate", apiClient.parameterToString(propbostate));

        final String[] localVarAccepts = {
            "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Empty because a GET sends no body; selectHeaderContentType then decides whether any
        // Content-Type is set.
        final String[] localVarContentTypes = {

        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Must match an authentication name registered in the ApiClient.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion" };

        // The JSON response is decoded into ReadSubjectAreaFileAntwortDTO.
        ParameterizedTypeReference<ReadSubjectAreaFileAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadSubjectAreaFileAntwortDTO>() {};
        return apiClient.invokeAPI("/subjectAreaFileObjects/{objaddress}", HttpMethod.GET, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Liest die Sachaktenreferenz eines Dokumentes
     * Liest die Sachaktenreferenz für ein DMS-Objekt (Vorgang, Dokument, etc.). Wird der Wert -1 für propdocstate oder propbostate übergeben, werden sie auf ihre jeweilige Default-Property der Lösch-Klasse gesetzt.
     * <p><b>200</b> - Objekt existiert, Sachaktenreferenz vorhanden
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @param propdocstate Einstellung für ein zu setzendes Lösch-Kennzeichen (Wertebereich: 0: nicht löschen 1: löschen -1: wird kein Parameter mit einer anderen Wertebelegung übergeben, wird diese Property auf den Wert der Property &#39;Lösch-Kennzeichen&#39; der Objektklasse gesetzt, der das Objekt angehört) (optional)
     * @param propbostate Gibt den StatusCode für einen zu setzenden Lebenszyklus an. (optional)
     * @return ReadSubjectAreaFileAntwortDTO
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public Mono<ReadSubjectAreaFileAntwortDTO> readSubjectAreaFile(String objaddress,String xAnwendung,String userlogin,String joboe,String jobposition,Integer propdocstate,String propbostate) throws WebClientResponseException {
        ParameterizedTypeReference<ReadSubjectAreaFileAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadSubjectAreaFileAntwortDTO>() {};
        // Emits the decoded DTO; an empty response body leads to an empty Mono.
        return readSubjectAreaFileRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition, propdocstate, propbostate).bodyToMono(localVarReturnType);
    }

    /**
     * Liest die Sachaktenreferenz eines Dokumentes
     * Liest die Sachaktenreferenz für ein DMS-Objekt (Vorgang, Dokument, etc.). Wird der Wert -1 für propdocstate oder propbostate übergeben, werden sie auf ihre jeweilige Default-Property der Lösch-Klasse gesetzt.
     * <p><b>200</b> - Objekt existiert, Sachaktenreferenz vorhanden
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @param propdocstate Einstellung für ein zu setzendes Lösch-Kennzeichen (Wertebereich: 0: nicht löschen 1: löschen -1: wird kein Parameter mit einer anderen Wertebelegung übergeben, wird diese Property auf den Wert der Property &#39;Lösch-Kennzeichen&#39; der Objektklasse gesetzt, der das Objekt angehört) (optional)
     * @param propbostate Gibt den StatusCode für einen zu setzenden Lebenszyklus an. (optional)
     * @return ResponseEntity&lt;ReadSubjectAreaFileAntwortDTO&gt;
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public Mono<ResponseEntity<ReadSubjectAreaFileAntwortDTO>> readSubjectAreaFileWithHttpInfo(String objaddress,String xAnwendung,String userlogin,String joboe,String jobposition,Integer propdocstate,String propbostate) throws WebClientResponseException {
        ParameterizedTypeReference<ReadSubjectAreaFileAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadSubjectAreaFileAntwortDTO>() {};
        // Wraps the DTO together with status and headers.
        return readSubjectAreaFileRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition, propdocstate, propbostate).toEntity(localVarReturnType);
    }

    /**
     * Liest die Sachaktenreferenz eines Dokumentes
     * Liest die Sachaktenreferenz für ein DMS-Objekt (Vorgang, Dokument, etc.). Wird der Wert -1 für propdocstate oder propbostate übergeben, werden sie auf ihre jeweilige Default-Property der Lösch-Klasse gesetzt.
     * <p><b>200</b> - Objekt existiert, Sachaktenreferenz vorhanden
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @param propdocstate Einstellung für ein zu setzendes Lösch-Kennzeichen (Wertebereich: 0: nicht löschen 1: löschen -1: wird kein Parameter mit einer anderen Wertebelegung übergeben, wird diese Property auf den Wert der Property &#39;Lösch-Kennzeichen&#39; der Objektklasse gesetzt, der das Objekt angehört) (optional)
     * @param propbostate Gibt den StatusCode für einen zu setzenden Lebenszyklus an. (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public WebClient.ResponseSpec readSubjectAreaFileWithResponseSpec(String objaddress,String xAnwendung,String userlogin,String joboe,String jobposition,Integer propdocstate,String propbostate) throws WebClientResponseException {
        // Returns the unconsumed spec for caller-side decoding and error handling.
        return readSubjectAreaFileRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition, propdocstate, propbostate);
    }
}
