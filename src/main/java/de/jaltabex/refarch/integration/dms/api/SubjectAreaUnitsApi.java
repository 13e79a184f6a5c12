package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateSubjectAreaUnitAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.DmsObjektResponse;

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
 * Client for the POST endpoint that creates or assigns a subject-area unit; the only endpoint here
 * without a path variable.
 */
public class SubjectAreaUnitsApi {
    private ApiClient apiClient;

    /**
     * Uses its own default ApiClient rather than a shared, configured one.
     */
    public SubjectAreaUnitsApi() {
        this(new ApiClient());
    }

    /**
     * Constructor used by Spring injection.
     */
    @Autowired
    public SubjectAreaUnitsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Affects only requests built afterwards.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    
    /**
     * Legt eine neue Sachakte zu einem Vorgang oder Dokument an. Enthält die Baugruppe &#39;Planend&#39;, werden mithilfe der Sachakte auch automatisch die Referenz-Objekte (OrdDoc) erstellt.Hat die Sachakte Referenziente Typen kann keine andere Sachakte zugeordnet werden.Somit kann jede Sachakte nur von einem dauerhaft referenzierten Dokument oder Vorgang referenziert werden.
     *
     * <p><b>201</b> - Vorgang Objekt erzeugt
     * @param createSubjectAreaUnitAnfrageDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    private WebClient.ResponseSpec createSubjectAreaUnitRequestCreation(CreateSubjectAreaUnitAnfrageDTO createSubjectAreaUnitAnfrageDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // The DTO becomes the JSON body of the POST.
        Object postBody = createSubjectAreaUnitAnfrageDTO;
        // verify the required parameter 'createSubjectAreaUnitAnfrageDTO' is set
        if (createSubjectAreaUnitAnfrageDTO == null) {
            // The only required input is the body; a null body fails before any request is built.
            throw new WebClientResponseException("Missing the required parameter 'createSubjectAreaUnitAnfrageDTO' when calling createSubjectAreaUnit", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        // Optional headers are sent only when given.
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
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Must match an authentication name registered in the ApiClient.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion" };

        // The 201 response is decoded as DmsObjektResponse.
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        // Uses POST, so a retry may create a second unit instead of repeating the same change.
        return apiClient.invokeAPI("/subjectAreaUnits", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Legt eine neue Sachakte an oder ordnet eine bestehende zu
     * Legt eine neue Sachakte zu einem Vorgang oder Dokument an. Enthält die Baugruppe &#39;Planend&#39;, werden mithilfe der Sachakte auch automatisch die Referenz-Objekte (OrdDoc) erstellt.Hat die Sachakte Referenziente Typen kann keine andere Sachakte zugeordnet werden.Somit kann jede Sachakte nur von einem dauerhaft referenzierten Dokument oder Vorgang referenziert werden.
     * <p><b>201</b> - Vorgang Objekt erzeugt
     * @param createSubjectAreaUnitAnfrageDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return DmsObjektResponse
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public Mono<DmsObjektResponse> createSubjectAreaUnit(CreateSubjectAreaUnitAnfrageDTO createSubjectAreaUnitAnfrageDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        // Emits the created object's response; the status code is dropped.
        return createSubjectAreaUnitRequestCreation(createSubjectAreaUnitAnfrageDTO, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Legt eine neue Sachakte an oder ordnet eine bestehende zu
     * Legt eine neue Sachakte zu einem Vorgang oder Dokument an. Enthält die Baugruppe &#39;Planend&#39;, werden mithilfe der Sachakte auch automatisch die Referenz-Objekte (OrdDoc) erstellt.Hat die Sachakte Referenziente Typen kann keine andere Sachakte zugeordnet werden.Somit kann jede Sachakte nur von einem dauerhaft referenzierten Dokument oder Vorgang referenziert werden.
     * <p><b>201</b> - Vorgang Objekt erzeugt
     * @param createSubjectAreaUnitAnfrageDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseEntity&lt;DmsObjektResponse&gt;
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public Mono<ResponseEntity<DmsObjektResponse>> createSubjectAreaUnitWithHttpInfo(CreateSubjectAreaUnitAnfrageDTO createSubjectAreaUnitAnfrageDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        // Use this variant to check for 201 or to read response headers.
        return createSubjectAreaUnitRequestCreation(createSubjectAreaUnitAnfrageDTO, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Legt eine neue Sachakte an oder ordnet eine bestehende zu
     * Legt eine neue Sachakte zu einem Vorgang oder Dokument an. Enthält die Baugruppe &#39;Planend&#39;, werden mithilfe der Sachakte auch automatisch die Referenz-Objekte (OrdDoc) erstellt.Hat die Sachakte Referenziente Typen kann keine andere Sachakte zugeordnet werden.Somit kann jede Sachakte nur von einem dauerhaft referenzierten Dokument oder Vorgang referenziert werden.
     * <p><b>201</b> - Vorgang Objekt erzeugt
     * @param createSubjectAreaUnitAnfrageDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public WebClient.ResponseSpec createSubjectAreaUnitWithResponseSpec(CreateSubjectAreaUnitAnfrageDTO createSubjectAreaUnitAnfrageDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        // Returns the lazy spec; nothing is posted until the caller subscribes.
        return createSubjectAreaUnitRequestCreation(createSubjectAreaUnitAnfrageDTO, xAnwendung, userlogin, joboe, jobposition);
    }
}
