package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.StartWorkflowDTO;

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
 * Client for the PUT endpoint that starts a workflow on an object; all variants share
 * startWorkflowRequestCreation.
 */
public class StartWorkflowsApi {
    private ApiClient apiClient;

    /**
     * Builds its own default ApiClient instead of reusing one shared through injection.
     */
    public StartWorkflowsApi() {
        this(new ApiClient());
    }

    /**
     * Injection point under Spring, so a configured base URL and credentials are applied.
     */
    @Autowired
    public StartWorkflowsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Only affects requests built after this call.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    
    /**
     * Ein Workflow (resourceId abrufbar über Vorgang) kann an einen Mitarbeiter, eine OE oder an einem Knoten (Bürobeten) gestartet werden.
     *
     * <p><b>200</b> - Job gestartet
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param startWorkflowDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    private WebClient.ResponseSpec startWorkflowRequestCreation(String objaddress, StartWorkflowDTO startWorkflowDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // The DTO goes out unchanged as the JSON body of the PUT.
        Object postBody = startWorkflowDTO;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // Thrown eagerly while the request is being built, not inside the returned Mono, so
            // callers must catch it around the call itself.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling startWorkflow", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // verify the required parameter 'startWorkflowDTO' is set
        if (startWorkflowDTO == null) {
            // A null DTO is rejected before any request is created.
            throw new WebClientResponseException("Missing the required parameter 'startWorkflowDTO' when calling startWorkflow", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        // This key fills {objaddress} in "/startWorkflows/{objaddress}".
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        // Headers that are null are omitted rather than sent empty; the server applies its own
        // handling when they are absent.
        if (xAnwendung != null)
            headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
            headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
            headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
            headerParams.add("jobposition", apiClient.parameterToString(jobposition));

        final String[] localVarAccepts = {
            "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {
            "application/json"
        };
        // JSON is the only content type the body is sent as.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Must match the name of an authentication registered in the ApiClient for credentials to
        // be attached.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion" };

        ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<Void>() {};
        // Building is lazy: the PUT is sent only when the returned spec is subscribed to and its
        // body is read.
        return apiClient.invokeAPI("/startWorkflows/{objaddress}", HttpMethod.PUT, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Einen Workflow starten
     * Ein Workflow (resourceId abrufbar über Vorgang) kann an einen Mitarbeiter, eine OE oder an einem Knoten (Bürobeten) gestartet werden.
     * <p><b>200</b> - Job gestartet
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param startWorkflowDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return Void
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public Mono<Void> startWorkflow(String objaddress, StartWorkflowDTO startWorkflowDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<Void>() {};
        // Completes empty on success; no body is decoded.
        return startWorkflowRequestCreation(objaddress, startWorkflowDTO, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Einen Workflow starten
     * Ein Workflow (resourceId abrufbar über Vorgang) kann an einen Mitarbeiter, eine OE oder an einem Knoten (Bürobeten) gestartet werden.
     * <p><b>200</b> - Job gestartet
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param startWorkflowDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseEntity&lt;Void&gt;
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public Mono<ResponseEntity<Void>> startWorkflowWithHttpInfo(String objaddress, StartWorkflowDTO startWorkflowDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<Void>() {};
        // Exposes status and headers, since the body is Void.
        return startWorkflowRequestCreation(objaddress, startWorkflowDTO, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Einen Workflow starten
     * Ein Workflow (resourceId abrufbar über Vorgang) kann an einen Mitarbeiter, eine OE oder an einem Knoten (Bürobeten) gestartet werden.
     * <p><b>200</b> - Job gestartet
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param startWorkflowDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public WebClient.ResponseSpec startWorkflowWithResponseSpec(String objaddress, StartWorkflowDTO startWorkflowDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        // Gives the caller the unconsumed spec, for example to add its own onStatus handling.
        return startWorkflowRequestCreation(objaddress, startWorkflowDTO, xAnwendung, userlogin, joboe, jobposition);
    }
}
