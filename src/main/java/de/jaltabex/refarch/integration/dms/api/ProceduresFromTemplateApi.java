package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureFromTemplateRequestDTO;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureFromTemplateResponseDTO;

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
import org.springframework.web.reactive.function.client.WebClient.ResponseSpec;
import org.springframework.web.reactive.function.client.WebClientResponseException;

import reactor.core.publisher.Mono;

/**
 * Client for creating an Akte from a template Akte. It follows the same pattern as ProceduresApi:
 * a private builder and three public ways to consume the response.
 */
public class ProceduresFromTemplateApi {
    /**
     * Replaceable through setApiClient; requests built before a swap keep the previous client.
     */
    private ApiClient apiClient;

    /**
     * Builds a private ApiClient with default settings, not the Spring-configured one.
     */
    public ProceduresFromTemplateApi() {
        this(new ApiClient());
    }

    /**
     * Preferred constructor under Spring, so the shared, configured client is used.
     */
    @Autowired
    public ProceduresFromTemplateApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * erzeugt eine Akte von einer Template-Akte
     * 
     * @param createProcedureFromTemplateRequestDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen \&quot;OE\&quot; + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    private ResponseSpec createProcedureFromTemplateRequestCreation(CreateProcedureFromTemplateRequestDTO createProcedureFromTemplateRequestDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // The request DTO is sent as the JSON body.
        Object postBody = createProcedureFromTemplateRequestDTO;
        // verify the required parameter 'createProcedureFromTemplateRequestDTO' is set
        if (createProcedureFromTemplateRequestDTO == null) {
            // Only the DTO is enforced. The documented-required headers are simply skipped when
            // null and left for the server to reject. The exception is thrown directly, not
            // through the Mono.
            throw new WebClientResponseException("Missing the required parameter 'createProcedureFromTemplateRequestDTO' when calling createProcedureFromTemplate", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Adds the header only when a value is given; an empty string is still sent.
        if (xAnwendung != null) {
            headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        }
        if (userlogin != null) {
            headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        }
        if (joboe != null) {
            headerParams.add("joboe", apiClient.parameterToString(joboe));
        }
        if (jobposition != null) {
            headerParams.add("jobposition", apiClient.parameterToString(jobposition));
        }

        final String[] localVarAccepts = {
                "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {
                "application/json"
        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Must match the auth name registered on the ApiClient, or the request goes out without
        // credentials.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        ParameterizedTypeReference<CreateProcedureFromTemplateResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateProcedureFromTemplateResponseDTO>() {};
        // POST to its own endpoint, separate from "/procedures"; the result is a
        // CreateProcedureFromTemplateResponseDTO.
        return apiClient.invokeAPI("/proceduresFromTemplate", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType,
                localVarAuthNames, localVarReturnType);
    }

    /**
     * erzeugt eine Akte von einer Template-Akte
     * 
     * @param createProcedureFromTemplateRequestDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen \&quot;OE\&quot; + 2-stellige Position z. B. OE1234002) (required)
     * @return CreateProcedureFromTemplateResponseDTO
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<CreateProcedureFromTemplateResponseDTO> createProcedureFromTemplate(CreateProcedureFromTemplateRequestDTO createProcedureFromTemplateRequestDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<CreateProcedureFromTemplateResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateProcedureFromTemplateResponseDTO>() {};
        // Decodes the body only and drops status and headers.
        return createProcedureFromTemplateRequestCreation(createProcedureFromTemplateRequestDTO, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * erzeugt eine Akte von einer Template-Akte
     * 
     * @param createProcedureFromTemplateRequestDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen \&quot;OE\&quot; + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseEntity&lt;CreateProcedureFromTemplateResponseDTO&gt;
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<ResponseEntity<CreateProcedureFromTemplateResponseDTO>> createProcedureFromTemplateWithHttpInfo(CreateProcedureFromTemplateRequestDTO createProcedureFromTemplateRequestDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<CreateProcedureFromTemplateResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateProcedureFromTemplateResponseDTO>() {};
        // Keeps HTTP status and headers with the decoded body.
        return createProcedureFromTemplateRequestCreation(createProcedureFromTemplateRequestDTO, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * erzeugt eine Akte von einer Template-Akte
     * 
     * @param createProcedureFromTemplateRequestDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen \&quot;OE\&quot; + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    public ResponseSpec createProcedureFromTemplateWithResponseSpec(CreateProcedureFromTemplateRequestDTO createProcedureFromTemplateRequestDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // Undecoded ResponseSpec, for custom status handling.
        return createProcedureFromTemplateRequestCreation(createProcedureFromTemplateRequestDTO, xAnwendung, userlogin, joboe, jobposition);
    }
}
