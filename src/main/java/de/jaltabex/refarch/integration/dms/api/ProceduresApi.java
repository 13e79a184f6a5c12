package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateCompleteProcedureBodyParams;
import de.jaltabex.refarch.integration.dms.model.CreateCompleteProcedureResponseDTO;
import de.jaltabex.refarch.integration.dms.model.CreateProcedureDTO;
import de.jaltabex.refarch.integration.dms.model.DmsObjektResponse;
import de.jaltabex.refarch.integration.dms.model.ReadProcedureResponseDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateProcedureDTO;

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
import org.springframework.web.reactive.function.client.WebClient.ResponseSpec;
import org.springframework.web.reactive.function.client.WebClientResponseException;

import reactor.core.publisher.Mono;

/**
 * Client for the procedure endpoints. Each operation has a private builder that checks required
 * arguments and assembles the request, plus three public entry points over it: body as Mono, full
 * ResponseEntity as Mono, or the raw ResponseSpec.
 */
public class ProceduresApi {
    /**
     * Not final because setApiClient may replace it; calls made after a swap use the new client,
     * and requests already built keep the one they were built with.
     */
    private ApiClient apiClient;

    /**
     * Convenience constructor for use without Spring; it creates its own ApiClient instead of
     * sharing a configured one.
     */
    public ProceduresApi() {
        this(new ApiClient());
    }

    /**
     * Spring injects the shared ApiClient here, so base path and credentials come from that bean.
     */
    @Autowired
    public ProceduresApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * erzeugt eine Akte und zusätzlich ein Objekt des Subtypes Ereignis mit unterschiedlichen Typen in Abhängigkeit vom Params-Parameter
     * 
     * @param params parameter der Aktendefinition im json-Format (s. Swagger) (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @param giattachmenttype Dateianhänge (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    private ResponseSpec createCompleteProcedureRequestCreation(CreateCompleteProcedureBodyParams params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Stays null because this endpoint sends everything as multipart form fields rather than
        // as a JSON body.
        Object postBody = null;
        // verify the required parameter 'params' is set
        if (params == null) {
            // Only params is checked here. The four headers are documented as required but are
            // simply left out when null, so the server, not this client, rejects their absence.
            // The exception is thrown synchronously, before any Mono exists, and carries no
            // response body or headers.
            throw new WebClientResponseException("Missing the required parameter 'params' when calling createCompleteProcedure", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Each header is added only when non-null; an empty string is still sent as an empty
        // header value.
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

        // Always true after the check above; params goes into the multipart body as one part named
        // "params".
        if (params != null) {
            formParams.add("params", params);
        }
        // Every resource becomes its own part under the same name "giattachmenttype", in the
        // collection's iteration order. Null means no attachment parts; an empty collection adds
        // none either.
        if (giattachmenttype != null) {
            formParams.addAll("giattachmenttype", giattachmenttype.stream().collect(Collectors.toList()));
        }

        final String[] localVarAccepts = {
                "application/json"
        };
        // The caller only accepts JSON responses.
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {
                "multipart/form-data"
        };
        // Multipart is needed here so that the JSON params part and any binary attachments can
        // travel in one request.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Names the auth scheme configured on the ApiClient; the spelling must match that
        // configuration exactly, or no credentials are applied.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        // This type is passed on to invokeAPI; the public wrappers decode with their own matching
        // reference.
        ParameterizedTypeReference<CreateCompleteProcedureResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateCompleteProcedureResponseDTO>() {};
        // The request is described here, and the public wrappers then choose how to read it.
        return apiClient.invokeAPI("/procedures/complete", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType,
                localVarAuthNames, localVarReturnType);
    }

    /**
     * erzeugt eine Akte und zusätzlich ein Objekt des Subtypes Ereignis mit unterschiedlichen Typen in Abhängigkeit vom Params-Parameter
     * 
     * @param params parameter der Aktendefinition im json-Format (s. Swagger) (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @param giattachmenttype Dateianhänge (optional)
     * @return CreateCompleteProcedureResponseDTO
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<CreateCompleteProcedureResponseDTO> createCompleteProcedure(CreateCompleteProcedureBodyParams params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Decodes only the response body; status and headers are dropped.
        ParameterizedTypeReference<CreateCompleteProcedureResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateCompleteProcedureResponseDTO>() {};
        return createCompleteProcedureRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).bodyToMono(localVarReturnType);
    }

    /**
     * erzeugt eine Akte und zusätzlich ein Objekt des Subtypes Ereignis mit unterschiedlichen Typen in Abhängigkeit vom Params-Parameter
     * 
     * @param params parameter der Aktendefinition im json-Format (s. Swagger) (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @param giattachmenttype Dateianhänge (optional)
     * @return ResponseEntity&lt;CreateCompleteProcedureResponseDTO&gt;
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<ResponseEntity<CreateCompleteProcedureResponseDTO>> createCompleteProcedureWithHttpInfo(CreateCompleteProcedureBodyParams params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Keeps status code and headers alongside the decoded body.
        ParameterizedTypeReference<CreateCompleteProcedureResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateCompleteProcedureResponseDTO>() {};
        return createCompleteProcedureRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).toEntity(localVarReturnType);
    }

    /**
     * erzeugt eine Akte und zusätzlich ein Objekt des Subtypes Ereignis mit unterschiedlichen Typen in Abhängigkeit vom Params-Parameter
     * 
     * @param params parameter der Aktendefinition im json-Format (s. Swagger) (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @param giattachmenttype Dateianhänge (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    public ResponseSpec createCompleteProcedureWithResponseSpec(CreateCompleteProcedureBodyParams params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Returns the ResponseSpec undecoded so callers can do their own status handling or body
        // mapping.
        return createCompleteProcedureRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype);
    }
    /**
     * erzeugt eine Akte
     * 
     * @param createProcedureDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    private ResponseSpec createProcedureRequestCreation(CreateProcedureDTO createProcedureDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // The DTO itself is serialized as the JSON request body; no form parameters are used.
        Object postBody = createProcedureDTO;
        // verify the required parameter 'createProcedureDTO' is set
        if (createProcedureDTO == null) {
            // Only the DTO is checked; null headers are silently omitted, as in the other
            // builders.
            throw new WebClientResponseException("Missing the required parameter 'createProcedureDTO' when calling createProcedure", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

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
        // Sends JSON, unlike the complete variant, because there are no attachments.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        // Answers with a DmsObjektResponse, not the richer complete-procedure DTO.
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        return apiClient.invokeAPI("/procedures", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType,
                localVarAuthNames, localVarReturnType);
    }

    /**
     * erzeugt eine Akte
     * 
     * @param createProcedureDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @return DmsObjektResponse
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<DmsObjektResponse> createProcedure(CreateProcedureDTO createProcedureDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        return createProcedureRequestCreation(createProcedureDTO, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * erzeugt eine Akte
     * 
     * @param createProcedureDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseEntity&lt;DmsObjektResponse&gt;
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<ResponseEntity<DmsObjektResponse>> createProcedureWithHttpInfo(CreateProcedureDTO createProcedureDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        return createProcedureRequestCreation(createProcedureDTO, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * erzeugt eine Akte
     * 
     * @param createProcedureDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    public ResponseSpec createProcedureWithResponseSpec(CreateProcedureDTO createProcedureDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        return createProcedureRequestCreation(createProcedureDTO, xAnwendung, userlogin, joboe, jobposition);
    }
    /**
     * lest eine Akte inklusive aller Subobjekte
     * 
     * @param objaddress die vierstellige s-net Internadresse der Akte (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    private ResponseSpec readProcedureRequestCreation(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // A GET carries no body.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // Without objaddress the template placeholder could not be filled, so the request
            // fails up front with a 400-style exception.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling readProcedure", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        // The key must match the "{objaddress}" placeholder in the path template passed to
        // invokeAPI.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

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
        // No request content type, since there is no body to describe.
        final String[] localVarContentTypes = {};
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        ParameterizedTypeReference<ReadProcedureResponseDTO> localVarReturnType = new ParameterizedTypeReference<ReadProcedureResponseDTO>() {};
        // GET on the same path template that the update uses with PUT.
        return apiClient.invokeAPI("/procedures/{objaddress}", HttpMethod.GET, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType,
                localVarAuthNames, localVarReturnType);
    }

    /**
     * lest eine Akte inklusive aller Subobjekte
     * 
     * @param objaddress die vierstellige s-net Internadresse der Akte (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @return ReadProcedureResponseDTO
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<ReadProcedureResponseDTO> readProcedure(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<ReadProcedureResponseDTO> localVarReturnType = new ParameterizedTypeReference<ReadProcedureResponseDTO>() {};
        // Yields a ReadProcedureResponseDTO, which per the Javadoc includes all subobjects of the
        // Akte.
        return readProcedureRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * lest eine Akte inklusive aller Subobjekte
     * 
     * @param objaddress die vierstellige s-net Internadresse der Akte (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseEntity&lt;ReadProcedureResponseDTO&gt;
     * @throws WebClientResponseException if fails to make API call
     */
    public Mono<ResponseEntity<ReadProcedureResponseDTO>> readProcedureWithHttpInfo(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<ReadProcedureResponseDTO> localVarReturnType = new ParameterizedTypeReference<ReadProcedureResponseDTO>() {};
        return readProcedureRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * lest eine Akte inklusive aller Subobjekte
     * 
     * @param objaddress die vierstellige s-net Internadresse der Akte (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @return ResponseSpec
     * @throws WebClientResponseException if fails to make API call
     */
    public ResponseSpec readProcedureWithResponseSpec(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        return readProcedureRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition);
    }
    /**
     * update der Metadaten und nur des Aktentitel aus der Akte (kein Reload)
     * 
     * @param objaddress die vierstellige s-net Internadresse der Akte (required)
     * @param updateProcedureDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @throws WebClientResponseException if fails to make API call
     * @return ResponseSpec
     */
    private ResponseSpec updateProcedureRequestCreation(String objaddress, UpdateProcedureDTO updateProcedureDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // Both the path variable and the DTO are required; the address selects the Akte and the
        // DTO becomes the JSON body.
        Object postBody = updateProcedureDTO;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // The objaddress check runs first, so if both arguments are null the message names
            // objaddress.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling updateProcedure", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // verify the required parameter 'updateProcedureDTO' is set
        if (updateProcedureDTO == null) {
            throw new WebClientResponseException("Missing the required parameter 'updateProcedureDTO' when calling updateProcedure", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        // Must match "{objaddress}" in the PUT path below.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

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

        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        // PUT on the same path as the read; according to the Javadoc only metadata and the title
        // are changed and the Akte is not reloaded.
        return apiClient.invokeAPI("/procedures/{objaddress}", HttpMethod.PUT, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType,
                localVarAuthNames, localVarReturnType);
    }

    /**
     * update der Metadaten und nur des Aktentitel aus der Akte (kein Reload)
     * 
     * @param objaddress die vierstellige s-net Internadresse der Akte (required)
     * @param updateProcedureDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @throws WebClientResponseException if fails to make API call
     * @return DmsObjektResponse
     */
    public Mono<DmsObjektResponse> updateProcedure(String objaddress, UpdateProcedureDTO updateProcedureDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        // Body only; to see the status of the update, use the WithHttpInfo variant.
        return updateProcedureRequestCreation(objaddress, updateProcedureDTO, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * update der Metadaten und nur des Aktentitel aus der Akte (kein Reload)
     * 
     * @param objaddress die vierstellige s-net Internadresse der Akte (required)
     * @param updateProcedureDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @throws WebClientResponseException if fails to make API call
     * @return ResponseEntity&lt;DmsObjektResponse&gt;
     */
    public Mono<ResponseEntity<DmsObjektResponse>> updateProcedureWithHttpInfo(String objaddress, UpdateProcedureDTO updateProcedureDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {};
        // Returns the ResponseEntity, so status and headers of the update stay visible.
        return updateProcedureRequestCreation(objaddress, updateProcedureDTO, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * update der Metadaten und nur des Aktentitel aus der Akte (kein Reload)
     * 
     * @param objaddress die vierstellige s-net Internadresse der Akte (required)
     * @param updateProcedureDTO  (required)
     * @param xAnwendung eindeutiger Anwendungscode (required)
     * @param userlogin technischer UserLogin in s-net (required)
     * @param joboe Organisationseinheit (OE) des Chefs vom Sachbearbeiter in 5-stelliger Schreibweise (z. B. 30200) (required)
     * @param jobposition Bearbeiter-Position in 7-stelliger Schreibweise (Organisationsschlüssel-OE ohne Zeichen "OE" + 2-stellige Position z. B. OE1234002) (required)
     * @throws WebClientResponseException if fails to make API call
     * @return ResponseSpec
     */
    public ResponseSpec updateProcedureWithResponseSpec(String objaddress, UpdateProcedureDTO updateProcedureDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // Raw ResponseSpec, for callers that want their own onStatus handling.
        return updateProcedureRequestCreation(objaddress, updateProcedureDTO, xAnwendung, userlogin, joboe, jobposition);
    }
}
