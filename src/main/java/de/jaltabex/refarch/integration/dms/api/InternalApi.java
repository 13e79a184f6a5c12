package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateInternalBodyParams;
import de.jaltabex.refarch.integration.dms.model.CreateInternalResponseDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.io.AbstractResource;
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
 * Client for POST "/internal". It sends a JSON parameter object plus optional attachments as
 * multipart/form-data.
 */
public class InternalApi {
    private ApiClient apiClient;

    /**
     * Uses its own default ApiClient, so settings from a shared injected client are not applied.
     */
    public InternalApi() {
        this(new ApiClient());
    }

    @Autowired
    public InternalApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * @param params Das Json-Objekt wird als multipart/form-data übertragen und enthält eine XOFFICE-spezifische JSON-Struktur. (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für eine Dienstposition soll bei AkteorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    private WebClient.ResponseSpec createInternalRequestCreation(CreateInternalBodyParams params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // No body object is used; all payload goes into the form parts.
        Object postBody = null;
        // verify the required parameter 'params' is set
        if (params == null) {
            // Thrown synchronously before any request is built, not delivered through the Mono.
            throw new WebClientResponseException("Missing the required parameter 'params' when calling createInternal", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Headers are sent only for non-null values; an empty string still sends an empty header.
        if (xAnwendung != null)
        headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
        headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
        headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
        headerParams.add("jobposition", apiClient.parameterToString(jobposition));
        if (params != null)
            formParams.add("params", params);
        // Each resource is added as a separate part under the same name; a null or empty
        // collection adds nothing.
        if (giattachmenttype != null)
        formParams.addAll("giattachmenttype", giattachmenttype.stream()
                .collect(Collectors.toList()));

        final String[] localVarAccepts = { 
            "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = { 
            "multipart/form-data"
        };
        // Only multipart is offered, and the form parts above depend on it.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] { "basicAuthSecurityDefintion" };

        ParameterizedTypeReference<CreateInternalResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateInternalResponseDTO>() {};
        // Builds the request lazily; the call is made only when the returned Mono is subscribed.
        return apiClient.invokeAPI("/internal", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }
    /**
     * @param params Das Json-Objekt wird als multipart/form-data übertragen und enthält eine XOFFICE-spezifische JSON-Struktur. (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für eine Dienstposition soll bei AkteorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return CreateInternalResponseDTO
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public Mono<CreateInternalResponseDTO> createInternal(CreateInternalBodyParams params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<CreateInternalResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateInternalResponseDTO>() {};
        // Emits just the decoded body; non-2xx responses become error signals.
        return createInternalRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).bodyToMono(localVarReturnType);
    }

    /**
     * @param params Das Json-Objekt wird als multipart/form-data übertragen und enthält eine XOFFICE-spezifische JSON-Struktur. (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für eine Dienstposition soll bei AkteorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseEntity&lt;CreateInternalResponseDTO&gt;
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public Mono<ResponseEntity<CreateInternalResponseDTO>> createInternalWithHttpInfo(CreateInternalBodyParams params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<CreateInternalResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateInternalResponseDTO>() {};
        // Keeps the status and headers alongside the body.
        return createInternalRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).toEntity(localVarReturnType);
    }

    /**
     * @param params Das Json-Objekt wird als multipart/form-data übertragen und enthält eine XOFFICE-spezifische JSON-Struktur. (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für eine Dienstposition soll bei AkteorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public WebClient.ResponseSpec createInternalWithResponseSpec(CreateInternalBodyParams params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Exposes the unconsumed spec so callers can handle responses themselves.
        return createInternalRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype);
    }
}
