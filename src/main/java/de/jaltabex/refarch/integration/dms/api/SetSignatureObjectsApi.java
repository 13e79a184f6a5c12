package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.SetSignatureRequestDTO;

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
 * Client for the PUT endpoint that places a signature request on an object; every public variant
 * builds the same request through setSignatureRequestCreation and differs only in how the response
 * is read.
 */
public class SetSignatureObjectsApi {
    private ApiClient apiClient;

    /**
     * Creates its own ApiClient, so a caller using this constructor gets none of the settings of
     * an injected client.
     */
    public SetSignatureObjectsApi() {
        this(new ApiClient());
    }

    /**
     * Preferred constructor under Spring, so all API classes can share one configured client.
     */
    @Autowired
    public SetSignatureObjectsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Replacing the client affects only requests built after the call; a ResponseSpec already
     * returned keeps the client it was made with.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
    
    /**
     * 
     * Signaturanträge sind dadurch gekennzeichnet, dass im Infopanel ein Signatur-Tab angezeigt wird.In zugehörigen Dokumenten wird ein Signatur-Feld angezeigt. 
     *
     * <p><b>200</b> - Signaturantrag erteilt
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param setSignatureRequestDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    private WebClient.ResponseSpec setSignatureRequestCreation(String objaddress, SetSignatureRequestDTO setSignatureRequestDTO, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // The DTO is passed as the body object as it stands; serialization into JSON is left to
        // the ApiClient.
        Object postBody = setSignatureRequestDTO;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // The check throws synchronously at build time, before any Mono exists, so callers see
            // a 400-style exception directly rather than an error signal in the reactive chain.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling setSignature", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // verify the required parameter 'setSignatureRequestDTO' is set
        if (setSignatureRequestDTO == null) {
            // A missing body is rejected here rather than sending a PUT with no content to the
            // server.
            throw new WebClientResponseException("Missing the required parameter 'setSignatureRequestDTO' when calling setSignature", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        // The key must match the {objaddress} placeholder in the path template passed to
        // invokeAPI, or the placeholder is not filled.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        // Optional identity headers are added only when non-null, so a null leaves the header out
        // entirely rather than sending an empty value.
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
        // The server answers in JSON only; selectHeaderAccept turns this list into the Accept
        // header.
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {
            "application/json"
        };
        // The request body is sent as JSON, matching the DTO passed as postBody.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // The name must match an authentication entry registered in the ApiClient; the spelling is
        // kept as it stands because it is used as a lookup key.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion" };

        // The Void type means a successful call carries no response body to decode.
        ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<Void>() {};
        // The request is only described here; with WebClient nothing is sent until the returned
        // spec is subscribed to.
        return apiClient.invokeAPI("/setSignatureObjects/{objaddress}", HttpMethod.PUT, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Signaturanträge stellen
     * Signaturanträge sind dadurch gekennzeichnet, dass im Infopanel ein Signatur-Tab angezeigt wird.In zugehörigen Dokumenten wird ein Signatur-Feld angezeigt. 
     * <p><b>200</b> - Signaturantrag erteilt
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param setSignatureRequestDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return Void
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public Mono<Void> setSignature(String objaddress, SetSignatureRequestDTO setSignatureRequestDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<Void>() {};
        // The Mono completes empty on success; HTTP errors arrive as error signals on
        // subscription.
        return setSignatureRequestCreation(objaddress, setSignatureRequestDTO, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Signaturanträge stellen
     * Signaturanträge sind dadurch gekennzeichnet, dass im Infopanel ein Signatur-Tab angezeigt wird.In zugehörigen Dokumenten wird ein Signatur-Feld angezeigt. 
     * <p><b>200</b> - Signaturantrag erteilt
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param setSignatureRequestDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseEntity&lt;Void&gt;
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public Mono<ResponseEntity<Void>> setSignatureWithHttpInfo(String objaddress, SetSignatureRequestDTO setSignatureRequestDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<Void>() {};
        // Use this variant when the status code or response headers are needed, because the body
        // is Void.
        return setSignatureRequestCreation(objaddress, setSignatureRequestDTO, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Signaturanträge stellen
     * Signaturanträge sind dadurch gekennzeichnet, dass im Infopanel ein Signatur-Tab angezeigt wird.In zugehörigen Dokumenten wird ein Signatur-Feld angezeigt. 
     * <p><b>200</b> - Signaturantrag erteilt
     * @param objaddress id des Objekts (z.B. resourceId aus einem Search Aufruf)
     * @param setSignatureRequestDTO  (required)
     * @param xAnwendung Identifiziert die Anwendung die die Abfrage absendet, bitte einheitliche Bezeichnung verwenden wenn mehrere Versionen einer Anwendung gleichzeitig betrieben werden. (optional)
     * @param userlogin Anmeldename des Benutzers (angemeldete AD-Kennung) (optional)
     * @param joboe Organisationseinheit des Mitarbeiters (optional)
     * @param jobposition Position des Mitarbeiters innerhalb der Organisationseinheit (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if an error is occurred while attempting to invoke the API
     */
    public WebClient.ResponseSpec setSignatureWithResponseSpec(String objaddress, SetSignatureRequestDTO setSignatureRequestDTO,String xAnwendung,String userlogin,String joboe,String jobposition) throws WebClientResponseException {
        // Returns the raw spec so the caller can choose its own error handling and body decoding.
        return setSignatureRequestCreation(objaddress, setSignatureRequestDTO, xAnwendung, userlogin, joboe, jobposition);
    }
}
